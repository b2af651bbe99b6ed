/*
 * Stand-in for WebLogic's JNDI initial context factory (weblogic.jndi.WLInitialContextFactory).
 * It is not WebLogic: it hands every caller one in-memory naming context shared by the whole JVM,
 * kept by simple-jndi, so that the names the start binds are seen by every lookup. As on a server,
 * closing a caller's context leaves those names bound.
 */
package weblogic.jndi;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

import org.osjava.sj.MemoryContextFactory;

/**
 * Hands out the JVM's one in-memory naming context.
 */
public class WLInitialContextFactory implements InitialContextFactory {

	/**
	 * Returns the shared in-memory context; the caller's environment is kept.
	 * @param environment the caller's environment
	 * @return the shared context
	 * @throws NamingException when the context cannot be made
	 */
	@Override
	public Context getInitialContext(Hashtable<?, ?> environment) throws NamingException {
		Hashtable<Object, Object> env = new Hashtable<Object, Object>(environment);
		env.put("org.osjava.sj.jndi.shared", "true");
		env.put("jndi.syntax.separator", "/");
		env.put("org.osjava.sj.jndi.ignoreClose", "true");
		return new MemoryContextFactory().getInitialContext(env);
	}
}
