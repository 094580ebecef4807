/*
 * Stand-in for Open-Meteo's forecast server, which can't be reached here. It runs on this
 * machine's loopback and answers the app's request, GET /v1/forecast?latitude=..&longitude=..,
 * with today's chance of precipitation at the point of forecast.tsv nearest to the asked
 * coordinates, and with 400 where they are missing.
 */
package weather;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads forecast.tsv once when built, skipping lines that begin with #, then serves every request
 * from that list on a loopback port the system picks; url() reports that port, and close() stops
 * the server without waiting.
 */
public final class WeatherServer implements AutoCloseable {

  /** latitude, longitude, chance of precipitation in percent */
  private final List<double[]> forecast = new ArrayList<>();

  private final HttpServer server;

  public WeatherServer() throws IOException {
    try (BufferedReader reader = new BufferedReader(new InputStreamReader(
        WeatherServer.class.getResourceAsStream("forecast.tsv"), StandardCharsets.UTF_8))) {
      String line;
      while ((line = reader.readLine()) != null) {
        if (line.startsWith("#")) continue;
        String[] fields = line.split("\t");
        forecast.add(new double[] {
            Double.parseDouble(fields[0]), Double.parseDouble(fields[1]), Double.parseDouble(fields[2])});
      }
    }
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/v1/forecast", this::answer);
    server.start();
  }

  /** The base address to hand to the app. */
  public String url() {
    return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
  }

  @Override
  public void close() {
    server.stop(0);
  }

  private void answer(HttpExchange exchange) throws IOException {
    Map<String, String> query = new HashMap<>();
    String raw = exchange.getRequestURI().getRawQuery();
    for (String pair : raw == null ? new String[0] : raw.split("&")) {
      String[] keyValue = pair.split("=", 2);
      query.put(keyValue[0], keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "");
    }
    int status = 200;
    String body;
    try {
      double latitude = Double.parseDouble(query.get("latitude"));
      double longitude = Double.parseDouble(query.get("longitude"));
      double[] nearest = forecast.get(0);
      for (double[] point : forecast) {
        // Nearness is Euclidean distance in degrees, not on the globe, and the strict comparison
        // keeps the earlier row on a tie.
        if (distance(point, latitude, longitude) < distance(nearest, latitude, longitude)) nearest = point;
      }
      body = "{\"latitude\":" + nearest[0] + ",\"longitude\":" + nearest[1]
          + ",\"daily\":{\"precipitation_probability_max\":[" + (int) nearest[2] + "]}}";
    } catch (NullPointerException | NumberFormatException e) {
      status = 400;
      body = "{\"error\":true,\"reason\":\"latitude and longitude are required\"}";
    }
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  private static double distance(double[] point, double latitude, double longitude) {
    return Math.hypot(point[0] - latitude, point[1] - longitude);
  }
}
