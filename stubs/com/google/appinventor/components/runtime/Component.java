// Stand-in for the component runtime's Component (see README): what the screen and its components are.
package com.google.appinventor.components.runtime;

public interface Component {
}
