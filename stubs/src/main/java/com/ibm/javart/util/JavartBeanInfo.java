// Stand-in for the EGL Java runtime, which no registry serves: bean information whose properties a
// record's BeanInfo names, for the record class named by the BeanInfo's own name less "BeanInfo".
package com.ibm.javart.util;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.ArrayList;
import java.util.List;

public abstract class JavartBeanInfo extends SimpleBeanInfo {
	private List<PropertyDescriptor> properties;

	protected abstract void initProperties();

	protected void addProperty( String name, String getter, String setter ) {
		try {
			String record = getClass().getName().replaceFirst( "BeanInfo$", "" );
			properties.add( new PropertyDescriptor( name, Class.forName( record ), getter, setter ) );
		} catch ( IntrospectionException | ClassNotFoundException e ) {
			throw new IllegalStateException( e );
		}
	}

	/**
	 * A property with no accessors.
	 */
	protected void addProperty( String name ) {
		try {
			properties.add( new PropertyDescriptor( name, null, null ) );
		} catch ( IntrospectionException e ) {
			throw new IllegalStateException( e );
		}
	}

	@Override
	public PropertyDescriptor[] getPropertyDescriptors() {
		if ( properties == null ) {
			properties = new ArrayList<>();
			initProperties();
		}
		return properties.toArray( new PropertyDescriptor[0] );
	}
}
