// Stand-in for the JavaObject B4A library: calls Java methods by reflection.
package anywheresoftware.b4j.object;

import java.lang.reflect.Method;

public class JavaObject {
	private Class<?> cls;

	public void InitializeStatic(String className) throws ClassNotFoundException {
		cls = Class.forName(className);
	}

	/** Calls the static method of that name that takes as many arguments; null args: none. */
	public Object RunMethod(String name, Object[] args) throws Exception {
		Object[] params = args == null ? new Object[0] : args;
		// Picks by name and count alone; JavaObject also checks argument types.
		for (Method m : cls.getMethods()) {
			if (m.getName().equals(name) && m.getParameterCount() == params.length)
				return m.invoke(null, params);
		}
		throw new NoSuchMethodException(cls.getName() + "." + name);
	}
}
