// Stand-in for the game (Minecraft 1.16.5 / Forge): a small fireball: sets what it hits on fire for 5 seconds and deals 5 fire damage; lights blocks it hits when mobs may grief.
package net.minecraft.entity.projectile;

import net.minecraft.block.AbstractFireBlock;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.network.NetworkHooks;

public class SmallFireballEntity extends AbstractFireballEntity
{
    public SmallFireballEntity(EntityType<? extends SmallFireballEntity> type, World world)
    {
        super(type, world);
    }

    public SmallFireballEntity(World world, LivingEntity shooter, double accelX, double accelY, double accelZ)
    {
        super(EntityType.SMALL_FIREBALL, shooter, accelX, accelY, accelZ, world);
    }

    @Override
    protected void func_213868_a(EntityRayTraceResult result)
    {
        if (field_70170_p.field_72995_K) return;
        Entity entity = result.func_216348_a();
        if (entity.func_230279_az_()) return;
        Entity shooter = func_234616_v_();
        int fire = entity.func_223314_ad();
        entity.func_70015_d(5);
        DamageSource source = new IndirectEntityDamageSource("fireball", this, shooter == null ? this : shooter).func_76361_j().func_76349_b();
        // The game also applies the shooter's damage enchantments when the hit lands; this stub
        // does not.
        if (!entity.func_70097_a(source, 5.0F)) entity.func_241209_g_(fire);
    }

    @Override
    protected void func_230299_a_(BlockRayTraceResult result)
    {
        if (field_70170_p.field_72995_K) return;
        Entity shooter = func_234616_v_();
        // The game asks about mob griefing only when the shooter is a mob, so a player's fireball
        // always lights; this stub asks for any shooter.
        if (shooter == null || ForgeEventFactory.getMobGriefingEvent(field_70170_p, shooter))
        {
            BlockPos at = result.func_216350_a().func_177972_a(result.func_216354_b());
            BlockState fire = AbstractFireBlock.func_235326_a_(field_70170_p, at);
            if (field_70170_p.func_180495_p(at).isAir(field_70170_p, at) && fire.func_196955_c(field_70170_p, at)) field_70170_p.func_175656_a(at, fire);
        }
    }

    /** Hitting anything puts it out. */
    @Override
    protected void func_70227_a(RayTraceResult result)
    {
        super.func_70227_a(result);
        if (!field_70170_p.field_72995_K) func_70106_y();
    }

    @Override
    protected boolean func_184564_k() { return false; }

    @Override
    public boolean func_70067_L() { return false; }

    @Override
    public IPacket<?> func_213297_N() { return NetworkHooks.getEntitySpawningPacket(this); }
}
