package org.galrarel.server;

import io.quarkus.arc.Arc;
import io.quarkus.runner.ApplicationImpl;
import software.amazon.awssdk.services.dynamodb.DynamoDbClient;
import software.amazon.awssdk.services.dynamodb.model.AttributeDefinition;
import software.amazon.awssdk.services.dynamodb.model.KeySchemaElement;
import software.amazon.awssdk.services.dynamodb.model.KeyType;
import software.amazon.awssdk.services.dynamodb.model.ProvisionedThroughput;
import software.amazon.awssdk.services.dynamodb.model.ScalarAttributeType;

/**
 * Runs in the server's own process: starts the server through its start class, uses a client
 * that the bean container gives, prints the outcome, and stops the server.
 */
public class ContainerProbe {

  public static void main(String[] args) {
    ApplicationImpl application = new ApplicationImpl();
    application.start(args);
    try {
      System.out.println("PROBE " + run(System.getProperty("probe")));
    } catch (RuntimeException e) {
      System.out.println("PROBE FAILED " + e.getClass().getName() + ": " + e.getMessage());
    } finally {
      application.stop();
    }
  }

  private static String run(String job) {
    if (job.equals("dynamodb")) {
      DynamoDbClient client = Arc.container().instance(DynamoDbClient.class).get();
      client.createTable(table -> table.tableName("commits")
          .keySchema(KeySchemaElement.builder().attributeName("id").keyType(KeyType.HASH).build())
          .attributeDefinitions(AttributeDefinition.builder().attributeName("id")
              .attributeType(ScalarAttributeType.S).build())
          .provisionedThroughput(ProvisionedThroughput.builder().readCapacityUnits(1L)
              .writeCapacityUnits(1L).build()));
      return "tables " + client.listTables().tableNames();
    }
    throw new IllegalArgumentException(job);
  }
}
