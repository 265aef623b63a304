package com.talvovex.apache.component;

import com.artemis.Component;
import com.badlogic.gdx.utils.Array;

public class ActionComponent extends Component {
	
	public static class Action {
		public void toDo() {
		}
	}
	
	
	/**
	 * An unordered libGDX Array with initial capacity 2, so removing an action can change the
	 * order of the rest.
	 */
	public Array<Action> actions = new Array<ActionComponent.Action>(false, 2);
	
	public void addAction(Action action) {
		actions.add(action);
	}
	
}
