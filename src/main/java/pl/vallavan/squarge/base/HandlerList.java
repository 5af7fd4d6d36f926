/*
 * Adds varargs registration, passing each handler to the inherited a method in argument order.
 */
package pl.vallavan.squarge.base;

public class HandlerList extends org.andengine.c.c.e {

	public void registerHandlers(org.andengine.c.c.d... handlers) {
		for (org.andengine.c.c.d handler : handlers) {
			a(handler);
		}
	}
	
}
