/*
 * Holds a rotation and an offset vector and adds them, scaled by a multiplier, onto a
 * ModelRenderer's fields. The values are added rather than assigned, so calling twice applies the
 * change twice. The getters return the stored vectors themselves, so callers edit the transform in
 * place.
 */
package cytanix.AnimationAPI.packet;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.vector.Vector3f;

public class Transform {
	private final Vector3f rotation;
	private final Vector3f offset;
	
	public Transform() {
		this.rotation = new Vector3f();
		this.offset = new Vector3f();
	}
	
	public Vector3f getRotation() {
		return rotation;
	}
	
	public Vector3f getOffset() {
		return offset;
	}
	
	public void rotate(ModelRenderer renderer, float multiplier) {
		// For example, a first rotation component of 0.5 with a multiplier of 0.5 adds 0.25 to
		// this field.
		renderer.field_78795_f += this.rotation.func_195899_a() * multiplier;
		renderer.field_78796_g += this.rotation.func_195900_b() * multiplier;
		renderer.field_78808_h += this.rotation.func_195902_c() * multiplier;
	}
	
	public void offset(ModelRenderer renderer, float multiplier) {
		renderer.field_78800_c += this.offset.func_195899_a() * multiplier;
		renderer.field_78797_d += this.offset.func_195900_b() * multiplier;
		renderer.field_78798_e += this.offset.func_195902_c() * multiplier;
	}
	
}
