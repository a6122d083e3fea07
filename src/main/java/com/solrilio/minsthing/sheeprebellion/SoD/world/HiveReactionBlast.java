/*
 * Declares a class whose body is empty, so it adds no state or behaviour.
 */
package com.solrilio.minsthing.sheeprebellion.SoD.world;

public class HiveReactionBlast 
{

}
