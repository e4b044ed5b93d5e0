package io.quarkus.amazon.dynamodb.runtime;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;

import java.util.Collections;
import java.util.List;

/**
 * Adds the DynamoDB client builder bean to the container beside the build's own components.
 */
public class Dynamodb_ComponentsProvider implements ComponentsProvider {

	public Components getComponents() {
		return new Components(List.of(new DynamoDbClientBuilder_Synthetic_Bean()), Collections.emptyList(),
				Collections.emptyList(), Collections.emptyMap());
	}
}
