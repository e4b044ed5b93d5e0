package io.quarkus.amazon.dynamodb.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

import java.lang.reflect.Proxy;

import javax.enterprise.inject.Instance;

import software.amazon.awssdk.services.dynamodb.DynamoDbClient;
import software.amazon.awssdk.services.dynamodb.DynamoDbAsyncClient;

/**
 * Client proxy of the application-scoped DynamodbClientProducer bean. Every call goes to the
 * bean's contextual instance, created on first use.
 */
public class DynamodbClientProducer_ClientProxy extends DynamodbClientProducer implements ClientProxy {
	private final DynamodbClientProducer_Bean bean;

	/**
	 * The producer's constructor builds clients from the builders it resolves; the proxy gives it
	 * none that resolve, so the proxy itself holds no client.
	 */
	public DynamodbClientProducer_ClientProxy(DynamodbClientProducer_Bean bean) {
		super(unresolvable(), unresolvable());
		this.bean = bean;
	}

	private static Instance unresolvable() {
		return (Instance) Proxy.newProxyInstance(Instance.class.getClassLoader(), new Class[] { Instance.class },
				(proxy, method, args) -> false);
	}

	private DynamodbClientProducer arc$delegate() {
		return (DynamodbClientProducer) ClientProxies.getDelegate((InjectableBean) bean);
	}

	public Object arc_contextualInstance() {
		return arc$delegate();
	}

	public InjectableBean arc_bean() {
		return bean;
	}

	public DynamoDbClient client() {
		return arc$delegate().client();
	}

	public DynamoDbAsyncClient asyncClient() {
		return arc$delegate().asyncClient();
	}

	public void destroy() {
		arc$delegate().destroy();
	}
}
