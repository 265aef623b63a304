/*
 * Holds no fields; it only marks an entity by being attached.
 */
package com.talvovex.apache.component;

import com.artemis.Component;

public class SimpleComponent extends Component {
    
    public SimpleComponent() {
    
    }
}
