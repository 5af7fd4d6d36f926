/*
 * Scene built on a_2 that records the width and height it is given, or GameState's screen size by
 * default, and passes several c_2 entities to the inherited b in order through attachAll.
 */
package pl.vallavan.squarge.base;

import org.andengine.c.a_2;
import org.andengine.c.c_2;

import pl.vallavan.squarge.state.GameState;

public class SizedScene extends a_2 {

	protected float width;
	protected float height;
	
	public SizedScene() {
		// The size is copied as primitives at construction, so later GameState changes do not
		// resize an existing scene.
		this(GameState.getScreenWidth(), GameState.getScreenHeight());
	}
	
	public SizedScene(float width, float height) {
		this.width = width;
		this.height = height;
	}
	
	public void attachAll(c_2... entities) {
		for(c_2 entity: entities) {
			this.b(entity);
		}
	}
	
	public float getWidth() {
		return this.width;
	}
	
	public float getHeight() {
		return this.height;
	}
}
