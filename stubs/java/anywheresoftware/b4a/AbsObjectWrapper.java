// Stand-in for the B4A runtime (Basic4Android): the wrapper that holds a library's Android object.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
	private T object;

	/**
	 * Returns null when nothing is set in this stub, unlike the B4A runtime, which throws that the
	 * object should first be initialized.
	 */
	public T getObject() {
		return object;
	}

	public T getObjectOrNull() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}
}
