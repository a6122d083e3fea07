// Stand-in for the game (Minecraft 1.16.5 / Forge): the client's particle engine; here it holds the particle factory of each type.
package net.minecraft.client.particle;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;
import net.minecraft.util.ResourceLocation;

public class ParticleManager
{
    private final Map<ParticleType<?>, IParticleFactory<?>> factories = new HashMap<>();

    /**
     * Registers the type's factory (registerFactory), made with the type's sprite set: one sprite named
     * &lt;namespace&gt;:particle/&lt;name&gt;.
     */
    public <T extends IParticleData> void func_215234_a(ParticleType<T> type, IParticleMetaFactory<T> factory)
    {
        ResourceLocation name = type.getRegistryName();
        final TextureAtlasSprite sprite = new TextureAtlasSprite(new ResourceLocation(name.getNamespace(), "particle/" + name.getPath()));
        factories.put(type, factory.create(new IAnimatedSprite()
        {
            @Override
            public TextureAtlasSprite get(int age, int maxAge) { return sprite; }

            @Override
            public TextureAtlasSprite get(Random random) { return sprite; }
        }));
    }

    public interface IParticleMetaFactory<T extends IParticleData>
    {
        IParticleFactory<T> create(IAnimatedSprite sprites);
    }
}
