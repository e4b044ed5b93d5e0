/*
 * Started as a main class with a probe system property, it starts the application, runs one job
 * against beans taken from the Arc container, and prints a single line that starts with PROBE. The
 * dynamodb job creates a table and lists table names. Any other value runs the MongoDB job, which
 * inserts and reads back a document and queries the readiness endpoint. Failures are printed
 * rather than thrown, so callers judge the outcome from the output alone.
 */
package org.galrarel.server;

import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoCollection;
import com.mongodb.client.model.Filters;
import io.quarkus.arc.Arc;
import io.quarkus.runner.ApplicationImpl;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import org.bson.Document;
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
      // A missing probe property makes job null; the equals call then throws, and that exception
      // is printed as PROBE FAILED.
      System.out.println("PROBE " + run(System.getProperty("probe")));
    } catch (Exception e) {
      System.out.println("PROBE FAILED " + e.getClass().getName() + ": " + e.getMessage());
    } finally {
      // stop runs after success and failure alike.
      application.stop();
    }
  }

  private static String run(String job) throws Exception {
    if (job.equals("dynamodb")) {
      DynamoDbClient client = Arc.container().instance(DynamoDbClient.class).get();
      // The table commits has a single string hash key, id, and one read and one write capacity
      // unit.
      client.createTable(table -> table.tableName("commits")
          .keySchema(KeySchemaElement.builder().attributeName("id").keyType(KeyType.HASH).build())
          .attributeDefinitions(AttributeDefinition.builder().attributeName("id")
              .attributeType(ScalarAttributeType.S).build())
          .provisionedThroughput(ProvisionedThroughput.builder().readCapacityUnits(1L)
              .writeCapacityUnits(1L).build()));
      // The names print as a list in brackets, for example tables [commits], which DynamoDbIT
      // looks for.
      return "tables " + client.listTables().tableNames();
    }
    MongoCollection<Document> commits = Arc.container().instance(MongoClient.class).get()
        .getDatabase("galrarel").getCollection("commits");
    commits.insertOne(new Document("_id", "c1").append("message", "first"));
    // The port comes from the quarkus.http.port system property, so that property must be set for
    // this job.
    HttpResponse<String> ready = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(
        "http://localhost:" + System.getProperty("quarkus.http.port") + "/q/health/ready")).build(),
        HttpResponse.BodyHandlers.ofString());
    // Whitespace in the readiness body is removed so that the whole result stays on one printed
    // line.
    return "read " + commits.find(Filters.eq("_id", "c1")).first().getString("message")
        + ", ready " + ready.statusCode() + " " + ready.body().replaceAll("\\s+", "");
  }
}
