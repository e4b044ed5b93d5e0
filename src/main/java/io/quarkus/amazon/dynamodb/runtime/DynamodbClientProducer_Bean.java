package io.quarkus.amazon.dynamodb.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;

/**
 * Application-scoped bean for DynamodbClientProducer. Lookups get a shared client proxy, while
 * create builds the producer from two Instance injection points.
 */
public class DynamodbClientProducer_Bean implements InjectableBean, Supplier {
	private final java.util.Set types;

	private final Supplier injectProviderSupplier1;

	private final Supplier injectProviderSupplier2;

	private volatile DynamodbClientProducer_ClientProxy proxy;

	/**
	 * Creates the client proxy on first use. Without a lock, two threads may each build one, and
	 * the later write is the one kept.
	 */
	private DynamodbClientProducer_ClientProxy proxy() {
		// The volatile field is read once so the null check and the return see the same value.
		DynamodbClientProducer_ClientProxy result = proxy;

		if (result == null) {
			proxy = result = new DynamodbClientProducer_ClientProxy(this);
		}

		return result;
	}

	public DynamodbClientProducer_Bean() {
		try {
			ClassLoader cl = Thread.currentThread().getContextClassLoader();
			java.util.Set qualifiers1 = io.quarkus.arc.impl.Qualifiers.IP_DEFAULT_QUALIFIERS;
			// First constructor injection point, Instance<DynamoDbClientBuilder>, at parameter
			// position 0. Class.forName with false loads the class without initializing it.
			java.lang.reflect.Type type2 = new io.quarkus.arc.impl.ParameterizedTypeImpl(
					Class.forName("javax.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader()),
					new java.lang.reflect.Type[] {
							Class.forName("software.amazon.awssdk.services.dynamodb.DynamoDbClientBuilder", false,
									Thread.currentThread().getContextClassLoader()) });
			java.util.Set annotations3 = new java.util.HashSet();
			java.lang.reflect.Constructor constructor4 = io.quarkus.arc.impl.Reflections.findConstructor(
					DynamodbClientProducer.class, new Class[] { Instance.class, Instance.class });

			InstanceProvider provider5 = new InstanceProvider(type2, qualifiers1, (InjectableBean) this, annotations3,
					constructor4, 0);
			injectProviderSupplier1 = new FixedValueSupplier(provider5);
			java.util.Set qualifiers6 = io.quarkus.arc.impl.Qualifiers.IP_DEFAULT_QUALIFIERS;
			// Second injection point, Instance<DynamoDbAsyncClientBuilder>, at position 1. It must
			// match the second constructor argument in create.
			java.lang.reflect.Type type7 = new io.quarkus.arc.impl.ParameterizedTypeImpl(
					Class.forName("javax.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader()),
					new java.lang.reflect.Type[] {
							Class.forName("software.amazon.awssdk.services.dynamodb.DynamoDbAsyncClientBuilder", false,
									Thread.currentThread().getContextClassLoader()) });
			java.util.Set annotations8 = new java.util.HashSet();
			java.lang.reflect.Constructor constructor9 = io.quarkus.arc.impl.Reflections.findConstructor(
					DynamodbClientProducer.class, new Class[] { Instance.class, Instance.class });

			InstanceProvider provider10 = new InstanceProvider(type7, qualifiers6, (InjectableBean) this, annotations8,
					constructor9, 1);
			injectProviderSupplier2 = new FixedValueSupplier(provider10);
			// The bean is exposed only under the producer class and Object.
			types = io.quarkus.arc.impl.Sets.of(
					new Object[] { Class.forName("io.quarkus.amazon.dynamodb.runtime.DynamodbClientProducer", false, cl),
							Class.forName("java.lang.Object", false, cl) });
		} catch (Throwable uncaught_Throwable) {
			// Any failure, including ClassNotFoundException, is rethrown unchanged rather than
			// wrapped.
			throw rethrow(uncaught_Throwable);
		}
	}

	public String getIdentifier() {
		return "25d9bced390e62c3cd978e976a211158555d422f";
	}

	public Object get() {
		return this;
	}

	/**
	 * The producer's own destroy runs before the context is released, so the injected builder
	 * references outlive its cleanup.
	 */
	public void destroy(DynamodbClientProducer instance, CreationalContext creationalContext) {
		instance.destroy();
		creationalContext.release();
	}

	public void destroy(Object instance, CreationalContext creationalContext) {
		destroy((DynamodbClientProducer) instance, creationalContext);
	}

	/**
	 * Each Instance is resolved under a child of creationalContext, so it is released with this
	 * bean. The argument order must follow the constructor parameters.
	 */
	public DynamodbClientProducer create(CreationalContext creationalContext) {
		Object provider1 = injectProviderSupplier1.get();
		io.quarkus.arc.impl.CreationalContextImpl ctx2 = io.quarkus.arc.impl.CreationalContextImpl.child(
				(io.quarkus.arc.InjectableReferenceProvider) provider1, creationalContext);
		Object builders3 = ((io.quarkus.arc.InjectableReferenceProvider) provider1).get(ctx2);
		Object provider4 = injectProviderSupplier2.get();
		io.quarkus.arc.impl.CreationalContextImpl ctx5 = io.quarkus.arc.impl.CreationalContextImpl.child(
				(io.quarkus.arc.InjectableReferenceProvider) provider4, creationalContext);
		Object builders6 = ((io.quarkus.arc.InjectableReferenceProvider) provider4).get(ctx5);
		DynamodbClientProducer result7 = new DynamodbClientProducer((Instance) builders3, (Instance) builders6);

		return result7;
	}

	/**
	 * Always returns the proxy; the creationalContext argument is not used.
	 */
	public DynamodbClientProducer get(CreationalContext creationalContext) {
		return (DynamodbClientProducer) proxy();
	}

	public java.util.Set getTypes() {
		return types;
	}

	public Class getScope() {
		return ApplicationScoped.class;
	}

	public Class getBeanClass() {
		return DynamodbClientProducer.class;
	}

	public boolean isSuppressed() {
		return false;
	}

	// Rethrows the given throwable unchanged, bypassing checked-exception rules.
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T) throwable;
	}

	/**
	 * Equality depends only on the identifier, so any InjectableBean reporting the same identifier
	 * counts as equal.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (other == null) {
			return false;
		} else {
			return other instanceof InjectableBean
					? "25d9bced390e62c3cd978e976a211158555d422f".equals(((InjectableBean) other).getIdentifier())
					: false;
		}
	}

	/**
	 * A constant hash stays consistent with equals, because the identifier never changes.
	 */
	public int hashCode() {
		return 154937943;
	}
}
