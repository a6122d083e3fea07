package cytanix.AnimationAPI;

import java.util.EnumSet;

import net.minecraft.entity.ai.goal.Goal;

/**
 * Plays one animation of an IAnimatedEntity. An automatic animation starts when the entity's
 * animation id becomes getAnimID(), runs until the id changes or getDuration() ticks have passed,
 * and then leaves the entity at animation 0. While it runs, the entity does not walk, look or
 * jump for other goals.
 */
public abstract class AIAnimation extends Goal
{
	private IAnimatedEntity animatedEntity;

	public AIAnimation(IAnimatedEntity entity)
	{
		this.animatedEntity = entity;
		this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK, Goal.Flag.JUMP));
	}

	public abstract int getAnimID();

	public abstract boolean isAutomatic();

	public abstract int getDuration();

	@Override
	public boolean func_75250_a()
	{
		return this.isAutomatic() && this.animatedEntity.getAnimID() == this.getAnimID();
	}

	@Override
	public boolean func_75253_b()
	{
		return this.animatedEntity.getAnimID() == this.getAnimID() && this.animatedEntity.getAnimTick() <= this.getDuration();
	}

	@Override
	public void func_75251_c()
	{
		// An animation that another one replaced (a stun, say) leaves the new id alone.
		if (this.animatedEntity.getAnimID() == this.getAnimID())
		{
			AnimationAPI.sendAnimPacket(this.animatedEntity, 0);
		}
	}
}
