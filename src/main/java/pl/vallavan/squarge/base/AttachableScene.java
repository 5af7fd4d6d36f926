/*
 * Scene built on a_2 that takes a raw Vector and hands each element, cast to c_2, to the inherited
 * b method in iteration order.
 */
package pl.vallavan.squarge.base;

import java.util.Vector;

import org.andengine.c.b.a_2;
import org.andengine.c.c_2;

public class AttachableScene extends a_2 {

	public AttachableScene(float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
	}
	
	public void attachChildren(Vector children) {
		// The unchecked cast means an element that is not a c_2 fails with ClassCastException only
		// when the loop reaches it, after earlier elements were already passed to b.
		for (c_2 child: (Vector<c_2>) children) {
			this.b(child);
		}
	}

}
