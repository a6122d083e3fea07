/*
 * Client-only sprite particle plus the factory that creates it. The factory builds each particle
 * with the shared sprite set, then passes the static baseColor's three components to func_70538_b,
 * so the color last stored by setBaseColor applies to every particle made afterward. The
 * constructor picks a random field_70547_e; func_217561_b and func_189214_a both divide
 * field_70546_d plus the partial tick by it, shrinking the size and raising block light as that
 * ratio grows.
 */
package com.solrilio.minsthing.particles;

import net.minecraft.client.particle.IAnimatedSprite;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SpriteTexturedParticle;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class EffectParticle extends SpriteTexturedParticle
{
   public final float flameScale;
   /**
    * Static, so one value is shared by all particles; the factory reads its components directly,
    * so it must be set before the first particle is created.
    */
   public static Vector3d baseColor;
	
   public final IAnimatedSprite spriteWithAge;
   
   public static Vector3d setBaseColor(Vector3d color)
   {
	   baseColor = color;
	   return baseColor;
   }
   
   public static Vector3d getBaseColor()
   {
	   return baseColor;
   }

   public EffectParticle(ClientWorld world, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, IAnimatedSprite sprite)
   {
      super(world, xCoordIn, yCoordIn, zCoordIn, xSpeedIn, ySpeedIn, zSpeedIn);
      // Keeps 1% of the value the super constructor stored and adds the requested speed back, so
      // the passed speed dominates on each axis.
      this.field_187129_i = this.field_187129_i * (double)0.01F + xSpeedIn;
      this.field_187130_j = this.field_187130_j * (double)0.01F + ySpeedIn;
      this.field_187131_k = this.field_187131_k * (double)0.01F + zSpeedIn;
      // Shifts each of these three fields by a random amount in (-0.05, 0.05).
      this.field_187126_f += (double)((this.field_187136_p.nextFloat() - this.field_187136_p.nextFloat()) * 0.05F);
      this.field_187127_g += (double)((this.field_187136_p.nextFloat() - this.field_187136_p.nextFloat()) * 0.05F);
      this.field_187128_h += (double)((this.field_187136_p.nextFloat() - this.field_187136_p.nextFloat()) * 0.05F);
      this.flameScale = this.field_70544_f;
      this.field_70552_h = 1.0F;
      this.field_70553_i = 1.0F;
      this.field_70551_j = 1.0F;
      // The divisor lies in [0.2, 1.0), so the result runs from 12 (8 + 4) up to 44 (40 + 4); at
      // 12 or more it is never zero as a later divisor.
      this.field_70547_e = (int)(8.0D / (Math.random() * 0.8D + 0.2D)) + 4;
      this.spriteWithAge = sprite;
      this.func_217566_b(sprite);
   }

   public IParticleRenderType func_217558_b()
   {
	   return IParticleRenderType.field_217602_b;
   }

   public void func_187110_a(double x, double y, double z) {
      this.func_187108_a(this.func_187116_l().func_72317_d(x, y, z));
      this.func_187118_j();
   }

   public float func_217561_b(float scaleFactor)
   {
      // For example, field_70546_d 6, scaleFactor 0 and field_70547_e 12 give f 0.5 and 0.875 of
      // field_70544_f, falling to half at f 1.0.
      float f = ((float)this.field_70546_d + scaleFactor) / (float)this.field_70547_e;
      return this.field_70544_f * (1.0F - f * f * 0.5F);
   }

   public int func_189214_a(float partialTick) {
      float f = ((float)this.field_70546_d + partialTick) / (float)this.field_70547_e;
      f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
      int packedLight = super.func_189214_a(partialTick);
      // Block light sits in the low byte and sky light in bits 16 to 23; the ratio adds up to 240,
      // so base 100 at f 0.5 gives 220, while f 1.0 would give 340, capped at 240.
      int blockLight = packedLight & 255;
      int skyLight = packedLight >> 16 & 255;
      blockLight = blockLight + (int)(f * 15.0F * 16.0F);
      if (blockLight > 240) {
         blockLight = 240;
      }

      return blockLight | skyLight << 16;
   }

   @OnlyIn(Dist.CLIENT)
   public static class Factory implements IParticleFactory<BasicParticleType>
   {
      private final IAnimatedSprite spriteSet;

      public Factory(IAnimatedSprite spriteSet)
      {
         this.spriteSet = spriteSet;
      }

      public Particle func_199234_a(BasicParticleType typeIn, ClientWorld worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed)
      {
         EffectParticle flameparticle = new EffectParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
         flameparticle.func_217568_a(this.spriteSet);
         flameparticle.func_70538_b((float) baseColor.field_72450_a, (float) baseColor.field_72448_b, (float) baseColor.field_72449_c);
         return flameparticle;
      }
   }
}
