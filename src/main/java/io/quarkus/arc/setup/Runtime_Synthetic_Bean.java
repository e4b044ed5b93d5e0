package io.quarkus.arc.setup;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.arc.runtime.ArcRecorder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

/**
 * Application-scoped synthetic bean of an interface type, whose instance comes from the supplier
 * that a startup task registers with ArcRecorder under the bean's identifier. Lookups get a shared
 * client proxy that creates the instance on first use.
 */
public class Runtime_Synthetic_Bean implements InjectableBean, Supplier {
	private final Class beanClass;

	private final String identifier;

	private final java.util.Set types;

	private volatile Object proxy;

	public Runtime_Synthetic_Bean(Class beanClass, String identifier) {
		this.beanClass = beanClass;
		this.identifier = identifier;
		this.types = io.quarkus.arc.impl.Sets.of(new Object[] { beanClass, Object.class });
	}

	public String getIdentifier() {
		return identifier;
	}

	public Object get() {
		return this;
	}

	/**
	 * Fails while the supplier is not registered yet, that is before runtime initialisation.
	 */
	public Object create(CreationalContext creationalContext) {
		Supplier supplier = ArcRecorder.supplierMap.get(identifier);
		if (supplier == null) {
			throw new CreationException("Synthetic bean instance for " + beanClass.getName() + " not initialized yet: "
					+ identifier);
		}
		return supplier.get();
	}

	/**
	 * Always returns the proxy. Without a lock, two threads may each build one, and the later write
	 * is the one kept.
	 */
	public Object get(CreationalContext creationalContext) {
		Object result = proxy;
		if (result == null) {
			proxy = result = Proxy.newProxyInstance(beanClass.getClassLoader(), new Class[] { beanClass, ClientProxy.class },
					(self, method, args) -> {
						if (method.getName().equals("arc_bean")) {
							return this;
						}
						Object instance = ClientProxies.getDelegate(this);
						try {
							return method.getName().equals("arc_contextualInstance") ? instance : method.invoke(instance, args);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
					});
		}
		return result;
	}

	public java.util.Set getTypes() {
		return types;
	}

	public Class getScope() {
		return ApplicationScoped.class;
	}

	public Class getBeanClass() {
		return beanClass;
	}

	public Kind getKind() {
		return Kind.SYNTHETIC;
	}

	public boolean equals(Object other) {
		return other instanceof InjectableBean && identifier.equals(((InjectableBean) other).getIdentifier());
	}

	public int hashCode() {
		return identifier.hashCode();
	}
}
