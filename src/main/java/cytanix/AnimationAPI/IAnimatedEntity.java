package cytanix.AnimationAPI;

/**
 * An entity that plays numbered animations (0 = none) and counts the ticks of the current one.
 * Implementers must be Entities, since AnimationAPI sends their entity id.
 */
public interface IAnimatedEntity
{
	void setAnimID(int id);

	int getAnimID();

	void setAnimTick(int tick);

	int getAnimTick();
}
