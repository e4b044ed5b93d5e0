package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;

import java.util.Collections;
import java.util.List;

/**
 * Adds to the container, beside the build's own components, the runtime synthetic beans that no
 * bean of the project injects: the DynamoDB sync client builder, whose supplier
 * SyntheticBeansProcessor.initRuntime registers, and the default Mongo client, whose supplier
 * MongoClientProcessor.generateClientBeans registers.
 */
public class Runtime_ComponentsProvider implements ComponentsProvider {

	public Components getComponents() {
		return new Components(List.of(
				new Runtime_Synthetic_Bean(software.amazon.awssdk.services.dynamodb.DynamoDbClientBuilder.class,
						"software_amazon_awssdk_services_dynamodb_DynamoDbClientBuilder_97d170e1550eee4afc0af065b78cda302a97674c"),
				new Runtime_Synthetic_Bean(com.mongodb.client.MongoClient.class, "com_mongodb_client_MongoClient_default")),
				Collections.emptyList(), Collections.emptyList(), Collections.emptyMap());
	}
}
