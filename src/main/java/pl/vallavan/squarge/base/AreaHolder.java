/*
 * Base for objects that own a TouchableArea, which subclasses assign through the protected setter.
 */
package pl.vallavan.squarge.base;

public abstract class AreaHolder {
	
	protected TouchableArea area;

	public TouchableArea getArea() {
		return area;
	}
	
	protected void setArea(TouchableArea area) {
		this.area = area;
	}
}
