// Stand-in for the B4A runtime (Basic4Android): a list of objects.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

public class List extends ArrayList<Object> {

	public void Initialize() {
		clear();
	}

	public int getSize() {
		return size();
	}

	public Object Get(int index) {
		return get(index);
	}
}
