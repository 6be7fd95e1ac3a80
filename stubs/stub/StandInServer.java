// Stand-in for the app's server, which cannot be had: answers from stubs/server-data.json, whose
// "fail" maps a path to how many of its next requests fail.
package stub;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;

public class StandInServer {
	public final JsonObject data;
	private final HttpServer server;

	public StandInServer(int port, String dataFile) throws IOException {
		data = JsonParser.parseString(Files.readString(Paths.get(dataFile))).getAsJsonObject();
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath().substring(1);
		Map<String, String> query = new HashMap<>();
		for (String pair : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
			query.put(pair.split("=")[0], pair.substring(pair.indexOf('=') + 1));
		}
		byte[] body = new byte[0];
		long size = data.get("apkSize").getAsLong(); // below 0: the file is not found
		if (!path.equals(data.getAsJsonObject("upgrade").get("updatePath").getAsString())) {
			JsonObject answer = new JsonObject();
			try {
				answer.add("data", answer(path, query));
				answer.addProperty("code", 0);
			} catch (RuntimeException e) {
				answer.addProperty("code", 1);
				answer.addProperty("msg", e.getMessage());
			}
			body = answer.toString().getBytes("UTF-8");
			size = body.length;
		}
		exchange.sendResponseHeaders(size < 0 ? 404 : 200, size);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
			for (long written = body.length; written < size; written += 65536) {
				out.write(new byte[(int) Math.min(65536, size - written)]);
			}
		}
	}

	private synchronized JsonElement answer(String path, Map<String, String> query) {
		JsonObject fail = data.getAsJsonObject("fail");
		int failCount = fail.has(path) ? fail.get(path).getAsInt() : 0;
		fail.addProperty(path, failCount - 1);
		if (failCount > 0) {
			throw new IllegalStateException("Service unavailable");
		}
		JsonArray departments = select(data.getAsJsonArray("departments"), "areaId", query.get("hosAreaId"));
		JsonArray doctors = new JsonArray();
		JsonArray titles = new JsonArray();
		for (JsonElement department : departments) {
			for (JsonElement doctor : select(data.getAsJsonArray("doctors"), "sectionId",
					department.getAsJsonObject().get("id").getAsString())) {
				JsonObject copy = doctor.getAsJsonObject().deepCopy();
				copy.add("sectionName", department.getAsJsonObject().get("name"));
				doctors.add(copy);
				JsonObject title = new JsonObject();
				title.add("name", copy.get("title"));
				if (!titles.contains(title)) {
					titles.add(title);
				}
			}
		}
		JsonObject users = data.getAsJsonObject("users");
		JsonObject user = users.getAsJsonObject(query.get("token"));
		if (path.startsWith("user/") && user == null) {
			throw new IllegalArgumentException("Not logged in");
		}
		String section = query.get("sectionId");
		JsonObject upgrade = data.getAsJsonObject("upgrade").deepCopy();
		upgrade.addProperty("updatePath", "http://127.0.0.1:" + server.getAddress().getPort() + "/"
				+ upgrade.get("updatePath").getAsString());
		switch (path) {
			case "office/category":
				return select(data.getAsJsonArray("categories"), "areaId", query.get("hosAreaId"));
			case "office/list":
				return select(departments, "categoryId", query.get("categoryId"));
			case "office/page":
				return page(departments, query);
			case "doctor/titles":
				return titles;
			case "doctor/page":
				return page(select(select(doctors, "sectionId", "0".equals(section) ? null : section),
						"title", query.get("title")), query);
			case "menu/phones":
				return data.get("phones");
			case "menu/upgrade":
				return upgrade.get("versionCode").getAsInt() > Integer.parseInt(query.get("versionCode"))
						? upgrade : JsonNull.INSTANCE;
			case "user/push":
				return user;
			case "user/push/set":
				user.addProperty("open", Boolean.parseBoolean(query.get("open")));
				return new JsonPrimitive(true);
			case "user/logout":
				users.remove(query.get("token"));
				return new JsonPrimitive(true);
		}
		throw new IllegalArgumentException("Unknown request " + path);
	}

	// all items when value is null
	private static JsonArray select(JsonArray items, String key, String value) {
		JsonArray selected = new JsonArray();
		for (JsonElement item : items) {
			if (value == null || item.getAsJsonObject().get(key).getAsString().equals(value)) {
				selected.add(item);
			}
		}
		return selected;
	}

	private static JsonObject page(JsonArray items, Map<String, String> query) {
		int index = Integer.parseInt(query.get("pageIndex"));
		int size = Integer.parseInt(query.get("pageSize"));
		JsonArray list = new JsonArray();
		for (int i = (index - 1) * size; i < Math.min(items.size(), index * size); i++) {
			list.add(items.get(i));
		}
		JsonObject page = new JsonObject();
		page.add("list", list);
		page.addProperty("hasMore", index * size < items.size());
		return page;
	}
}
