// Stand-in for the game (Minecraft 1.16.5 / Forge): hands out the vertex builder for each render type.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Matrix3f;
import net.minecraft.util.math.vector.Matrix4f;

public interface IRenderTypeBuffer
{
    IVertexBuilder getBuffer(RenderType type);

    /**
     * The stand-in's buffer: records the textures drawn with (in first-use order) and every finished vertex
     * (its transformed position). A texture in the mod's namespace that is not a classpath resource
     * assets/minsthing/&lt;path&gt; is an error, as is drawing with no texture; minecraft textures come with the game.
     */
    class Recording implements IRenderTypeBuffer
    {
        public final List<ResourceLocation> textures = new ArrayList<>();
        public final List<float[]> vertices = new ArrayList<>();

        @Override
        public IVertexBuilder getBuffer(RenderType type)
        {
            ResourceLocation texture = type.getTexture();
            if (texture == null)
            {
                throw new IllegalStateException("drawing with no texture: " + type);
            }
            if ("minsthing".equals(texture.getNamespace()) && IRenderTypeBuffer.class.getClassLoader().getResource("assets/minsthing/" + texture.getPath()) == null)
            {
                throw new IllegalStateException("missing texture " + texture + " (no resource assets/minsthing/" + texture.getPath() + ")");
            }
            if (!textures.contains(texture))
            {
                textures.add(texture);
            }
            return new IVertexBuilder()
            {
                private float[] pos = new float[3];

                @Override
                public IVertexBuilder func_227888_a_(Matrix4f matrix, float x, float y, float z)
                {
                    pos = matrix.transform(x, y, z);
                    return this;
                }

                @Override
                public IVertexBuilder func_227885_a_(float red, float green, float blue, float alpha) { return this; }

                @Override
                public IVertexBuilder func_225583_a_(float u, float v) { return this; }

                @Override
                public IVertexBuilder func_227891_b_(int overlay) { return this; }

                @Override
                public IVertexBuilder func_227886_a_(int light) { return this; }

                @Override
                public IVertexBuilder func_227887_a_(Matrix3f matrix, float x, float y, float z) { return this; }

                @Override
                public void func_181675_d()
                {
                    vertices.add(pos);
                }
            };
        }

        /** "textures: a, b vertices: N", what the host's render command prints. */
        @Override
        public String toString()
        {
            StringBuilder sb = new StringBuilder("textures:");
            for (int i = 0; i < textures.size(); i++)
            {
                sb.append(i == 0 ? " " : ", ").append(textures.get(i));
            }
            return sb.append(" vertices: ").append(vertices.size()).toString();
        }
    }
}
