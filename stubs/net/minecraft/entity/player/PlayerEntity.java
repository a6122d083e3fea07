// Stand-in for the game (Minecraft 1.16.5 / Forge): a player.
package net.minecraft.entity.player;

import javax.annotation.Nullable;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity
{
    public final PlayerInventory field_71071_by = new PlayerInventory(this);
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();

    public PlayerEntity(World world)
    {
        super(EntityType.field_200729_aH, world);
    }

    @Override
    public CommandSource func_195051_bN() { return new CommandSource("Player"); }

    @Override
    public SoundCategory func_184176_by() { return SoundCategory.PLAYERS; }

    /**
     * In creative mode nothing hurts the player, and a hit of no damage is refused (the game scales a mob's damage by
     * the difficulty first; at normal, the stand-in's only difficulty, it stays as it is).
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        return !field_71075_bZ.field_75098_d && amount != 0.0F && super.func_70097_a(source, amount);
    }

    /** A dead player stays (the game waits for a respawn, which the host does not do). */
    @Override
    protected void func_70609_aI()
    {
        ++field_70725_aQ;
    }

    /** Touches the entities around it. */
    @Override
    public void func_70636_d()
    {
        super.func_70636_d();
        if (this.func_110143_aJ() > 0.0F)
        {
            for (Entity entity : field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72314_b(1.0D, 0.5D, 1.0D)))
            {
                if (!entity.field_70128_L) entity.func_70100_b_(this);
            }
        }
    }

    @Override
    public ItemStack func_184582_a(EquipmentSlotType slot)
    {
        if (slot == EquipmentSlotType.MAINHAND) return field_71071_by.func_70448_g();
        if (slot == EquipmentSlotType.OFFHAND) return field_71071_by.field_184439_c.get(0);
        return field_71071_by.field_70460_b.get(slot.func_188454_b());
    }

    @Override
    public void func_184201_a(EquipmentSlotType slot, ItemStack stack)
    {
        if (slot == EquipmentSlotType.MAINHAND) field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
        else if (slot == EquipmentSlotType.OFFHAND) field_71071_by.field_184439_c.set(0, stack);
        else field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
    }

    /** Hits the target with the held item: ATTACK_DAMAGE plus a sword's damage. */
    public void func_71059_n(Entity target)
    {
        float damage = (float) this.func_233637_b_(Attributes.field_233823_f_);
        if (this.func_184614_ca().func_77973_b() instanceof SwordItem) damage += ((SwordItem) this.func_184614_ca().func_77973_b()).func_200894_d();
        this.swingMainHand();
        if (target.func_70097_a(DamageSource.func_76365_a(this), damage)) this.func_130011_c(target);
    }

    /** Uses the item in the hand on the entity (a living one; the stand-in's entities take no interaction of their own). */
    public ActionResultType func_190775_a(Entity entity, Hand hand)
    {
        ItemStack stack = this.func_184586_b(hand);
        if (stack.func_190926_b() || !(entity instanceof LivingEntity)) return ActionResultType.PASS;
        return stack.func_77973_b().func_111207_a(stack, this, (LivingEntity) entity, hand);
    }

    /** Throws the stack out in front of the player (or in a random direction), as an item on the ground. */
    @Nullable
    public ItemEntity func_146097_a(ItemStack stack, boolean dropAround, boolean traceItem)
    {
        if (stack.func_190926_b()) return null;
        ItemEntity item = new ItemEntity(field_70170_p, this.func_226277_ct_(), this.func_226278_cu_() + this.func_70047_e() - 0.3D, this.func_226281_cx_(), stack);
        if (dropAround)
        {
            float speed = field_70146_Z.nextFloat() * 0.5F;
            float angle = field_70146_Z.nextFloat() * ((float) Math.PI * 2F);
            item.func_213293_j(-Math.sin(angle) * speed, 0.2D, Math.cos(angle) * speed);
        }
        else
        {
            item.func_213317_d(this.func_70040_Z().func_186678_a(0.3D).func_72441_c(0.0D, 0.1D, 0.0D));
        }
        field_70170_p.func_217376_c(item);
        return item;
    }
}
