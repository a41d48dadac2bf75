// Stand-in for the EGL Java runtime, which no registry serves: a JSON value, named by the record helpers.
package com.ibm.javart.json;

public interface ValueNode {
}
