/*
 * Describes the application-scoped container bean for DynamodbClientProducer and builds its
 * instances. The constructor resolves, by reflection, two injection points of type
 * Instance<DynamoDbClientBuilder> and Instance<DynamoDbAsyncClientBuilder> and keeps a supplier
 * for each. create() asks each supplier for its provider, resolves the Instance under a child of
 * the caller's creational context and hands both to the producer's two-argument constructor.
 * Lookups through get(CreationalContext) return a shared client proxy rather than a new producer,
 * while destroy() tears an instance down and then releases its context. Two beans compare equal
 * when their identifier strings match.
 */
package io.quarkus.amazon.dynamodb.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;

public class DynamodbClientProducer_Bean implements InjectableBean, Supplier {
	/**
	 * Bean types reported by getTypes(): the producer class and Object, loaded once in the
	 * constructor.
	 */
	private final java.util.Set types;

	private final Supplier injectProviderSupplier1;

	private final Supplier injectProviderSupplier2;

	/**
	 * Lazily created client proxy; volatile so a proxy written by one thread is visible to others.
	 */
	private volatile DynamodbClientProducer_ClientProxy proxy;

	private DynamodbClientProducer_ClientProxy proxy() {
		// Reads the volatile field once into a local so the null check and the return see the same
		// value.
		DynamodbClientProducer_ClientProxy result = proxy;

		if (result == null) {
			proxy = result = new DynamodbClientProducer_ClientProxy(this);
		}

		return result;
	}

	public DynamodbClientProducer_Bean() {
		try {
			ClassLoader cl = Thread.currentThread().getContextClassLoader();
			java.util.Set syncQualifiers = io.quarkus.arc.impl.Qualifiers.IP_DEFAULT_QUALIFIERS;
			// Classes are loaded with initialize set to false, so their static initializers do not
			// run while the bean is built.
			java.lang.reflect.Type syncType = new io.quarkus.arc.impl.ParameterizedTypeImpl(
					Class.forName("javax.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader()),
					new java.lang.reflect.Type[] {
							Class.forName("software.amazon.awssdk.services.dynamodb.DynamoDbClientBuilder", false,
									Thread.currentThread().getContextClassLoader()) });
			java.util.Set syncAnnotations = new java.util.HashSet();
			// Both injection points refer to the producer constructor taking two Instance
			// parameters; the sync provider gets index 0 and the async one 1, matching the order
			// in which create() passes them to that constructor.
			java.lang.reflect.Constructor syncConstructor = io.quarkus.arc.impl.Reflections.findConstructor(
					DynamodbClientProducer.class, new Class[] { Instance.class, Instance.class });

			InstanceProvider syncProvider = new InstanceProvider(syncType, syncQualifiers, this, syncAnnotations,
					syncConstructor, 0);
			injectProviderSupplier1 = new FixedValueSupplier(syncProvider);
			java.util.Set asyncQualifiers = io.quarkus.arc.impl.Qualifiers.IP_DEFAULT_QUALIFIERS;
			java.lang.reflect.Type asyncType = new io.quarkus.arc.impl.ParameterizedTypeImpl(
					Class.forName("javax.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader()),
					new java.lang.reflect.Type[] {
							Class.forName("software.amazon.awssdk.services.dynamodb.DynamoDbAsyncClientBuilder", false,
									Thread.currentThread().getContextClassLoader()) });
			java.util.Set asyncAnnotations = new java.util.HashSet();
			java.lang.reflect.Constructor asyncConstructor = io.quarkus.arc.impl.Reflections.findConstructor(
					DynamodbClientProducer.class, new Class[] { Instance.class, Instance.class });

			InstanceProvider asyncProvider = new InstanceProvider(asyncType, asyncQualifiers, this, asyncAnnotations,
					asyncConstructor, 1);
			injectProviderSupplier2 = new FixedValueSupplier(asyncProvider);
			types = io.quarkus.arc.impl.Sets.of(
					new Object[] { Class.forName("io.quarkus.amazon.dynamodb.runtime.DynamodbClientProducer", false, cl),
							Class.forName("java.lang.Object", false, cl) });
		} catch (Throwable throwable) {
			// Any failure, such as a builder class missing from the class loader, leaves the bean
			// unconstructed and is rethrown as is rather than wrapped.
			throw rethrow(throwable);
		}
	}

	public String getIdentifier() {
		return "25d9bced390e62c3cd978e976a211158555d422f";
	}

	public Object get() {
		// As a Supplier the bean yields itself.
		return this;
	}

	public void destroy(DynamodbClientProducer instance, CreationalContext creationalContext) {
		// The producer's own cleanup runs first, so objects tied to the context are released only
		// after the producer has finished with them.
		instance.destroy();
		creationalContext.release();
	}

	public void destroy(Object instance, CreationalContext creationalContext) {
		destroy((DynamodbClientProducer) instance, creationalContext);
	}

	public DynamodbClientProducer create(CreationalContext creationalContext) {
		Object syncBuildersProvider = injectProviderSupplier1.get();
		// Each Instance is resolved under its own child of the caller's context, tying what it
		// creates to the producer's lifecycle.
		io.quarkus.arc.impl.CreationalContextImpl syncContext = io.quarkus.arc.impl.CreationalContextImpl.child(
				(io.quarkus.arc.InjectableReferenceProvider) syncBuildersProvider, creationalContext);
		Object syncBuilders = ((io.quarkus.arc.InjectableReferenceProvider) syncBuildersProvider).get(syncContext);
		Object asyncBuildersProvider = injectProviderSupplier2.get();
		io.quarkus.arc.impl.CreationalContextImpl asyncContext = io.quarkus.arc.impl.CreationalContextImpl.child(
				(io.quarkus.arc.InjectableReferenceProvider) asyncBuildersProvider, creationalContext);
		Object asyncBuilders = ((io.quarkus.arc.InjectableReferenceProvider) asyncBuildersProvider).get(asyncContext);
		DynamodbClientProducer producer = new DynamodbClientProducer((Instance) syncBuilders, (Instance) asyncBuilders);

		return producer;
	}

	public DynamodbClientProducer get(CreationalContext creationalContext) {
		// Callers get the shared proxy, not the result of create(); the proxy is built on first
		// use.
		return proxy();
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

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (other == null) {
			return false;
		} else {
			// Equality depends only on the identifier, so a different InjectableBean object with
			// the same identifier counts as equal, and a non-bean is never equal.
			return other instanceof InjectableBean
					? "25d9bced390e62c3cd978e976a211158555d422f".equals(((InjectableBean) other).getIdentifier())
					: false;
		}
	}

	public int hashCode() {
		// A fixed hash keeps hashCode consistent with equals, since every bean equal to this one
		// returns the same constant.
		return 154937943;
	}
}
