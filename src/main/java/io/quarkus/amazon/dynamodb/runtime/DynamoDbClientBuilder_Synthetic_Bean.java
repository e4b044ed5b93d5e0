package io.quarkus.amazon.dynamodb.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;
import javax.inject.Singleton;

import software.amazon.awssdk.services.dynamodb.DynamoDbClientBuilder;

/**
 * Synthetic bean of the DynamoDB sync client builder, the one that DynamodbClientProducer_Bean
 * injects. Its instance comes from the supplier that SyntheticBeansProcessor.initRuntime registers
 * under the bean id below.
 */
public class DynamoDbClientBuilder_Synthetic_Bean implements InjectableBean, Supplier {
	static final String SUPPLIER_ID = "software_amazon_awssdk_services_dynamodb_DynamoDbClientBuilder_97d170e1550eee4afc0af065b78cda302a97674c";

	private final java.util.Set types;

	public DynamoDbClientBuilder_Synthetic_Bean() {
		types = io.quarkus.arc.impl.Sets.of(new Object[] { DynamoDbClientBuilder.class, Object.class });
	}

	public String getIdentifier() {
		return SUPPLIER_ID;
	}

	public Object get() {
		return this;
	}

	/**
	 * Fails while the supplier is not registered yet, that is before runtime initialisation.
	 */
	public DynamoDbClientBuilder create(CreationalContext creationalContext) {
		Object supplier = ArcRecorder.supplierMap.get(SUPPLIER_ID);
		if (supplier == null) {
			throw new CreationException("Synthetic bean instance for " + DynamoDbClientBuilder.class.getName()
					+ " not initialized yet: " + SUPPLIER_ID);
		}
		return (DynamoDbClientBuilder) ((Supplier) supplier).get();
	}

	/**
	 * One builder for the application: the singleton context creates it on first use.
	 */
	public DynamoDbClientBuilder get(CreationalContext creationalContext) {
		return (DynamoDbClientBuilder) Arc.container().getActiveContext(Singleton.class).get(this,
				new CreationalContextImpl(this));
	}

	public java.util.Set getTypes() {
		return types;
	}

	public Class getScope() {
		return Singleton.class;
	}

	public Class getBeanClass() {
		return DynamoDbClientBuilder.class;
	}

	public Kind getKind() {
		return Kind.SYNTHETIC;
	}

	public boolean equals(Object other) {
		return other instanceof InjectableBean && SUPPLIER_ID.equals(((InjectableBean) other).getIdentifier());
	}

	public int hashCode() {
		return SUPPLIER_ID.hashCode();
	}
}
