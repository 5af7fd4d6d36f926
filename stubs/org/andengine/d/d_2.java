/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.d;

/** Thrown when something already disposed of is disposed of again. */
public class d_2 extends RuntimeException {
}
