/*
 * Exposes only userId as a bean property, through its clipped, null-tolerant accessors, plus
 * ezeIdx.
 */
package records;

/**
 * Java bean information for UserObject.
 */
public class UserObjectBeanInfo extends com.ibm.javart.util.JavartBeanInfo
{
	private static final long serialVersionUID = 70L;

	protected void initProperties()
	{
		addProperty( "userId", "getuserId_AsString", "setuserId_AsString" );
		
		addProperty( "ezeIdx" );
	}
}
