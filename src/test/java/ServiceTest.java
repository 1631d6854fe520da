/*
 * Exercises the servlets over HTTP against one shared server that start brings up before any test
 * and stop shuts down after all of them; post sends a form-encoded POST and returns the body, and
 * each test compares the plain-text lines the servlets answer with.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Starts src/main/webapp with its web.xml in Jetty on a free port and sends
 * real requests to the four servlets. Friends keeps its state in a static
 * list, so each test uses names of its own.
 */
public class ServiceTest {
	
	private static Server server;
	private static String base;
	private static final HttpClient client = HttpClient.newHttpClient();

	@BeforeClass
	public static void start() throws Exception
	{
		// Port 0 lets the operating system pick a free port; the real port is known only after
		// start, which is why base is built afterwards.
		server = new Server(0);
		server.setHandler(new WebAppContext("src/main/webapp", "/"));
		server.start();
		base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
	}

	@AfterClass
	public static void stop() throws Exception
	{
		server.stop();
	}

	private static String post(String path, String form) throws Exception
	{
		HttpRequest request = HttpRequest.newBuilder(URI.create(base + path))
			.header("Content-Type", "application/x-www-form-urlencoded")
			.POST(HttpRequest.BodyPublishers.ofString(form)).build();
		// Only the body is returned and the status code is not checked, so a failure shows up as
		// an unexpected body.
		return client.send(request, HttpResponse.BodyHandlers.ofString()).body();
	}

	@Test
	public void registerAddsOnceAndMoves() throws Exception
	{
		assertEquals("OK mari\n", post("/registerMe", "username=mari&lat=58.3&lon=26.7"));
		assertEquals("OK mari\n", post("/registerMe", "username=mari&lat=59.4&lon=24.7"));
		String friends = post("/GetFriends", "");
		// Equal first and last positions mean the name occurs at most once, so the second
		// registration moved the entry instead of adding another; the next line proves it is
		// present with the new coordinates.
		assertEquals(friends.indexOf("mari;"), friends.lastIndexOf("mari;"));
		assertTrue(friends.contains("mari;59.4;24.7\n"));
		assertEquals("FAIL\n", post("/registerMe", "username=&lat=1&lon=2"));
		assertEquals("FAIL\n", post("/registerMe", "username=mari&lat=1"));
	}

	@Test
	public void inviteIsFetchedOnce() throws Exception
	{
		post("/registerMe", "username=jaan&lat=1&lon=2");
		assertEquals("OK tiit\n", post("/inviteFriend", "username=tiit&friend=jaan&event=sauna&lat=58.1&lon=26.2"));
		assertEquals("FAIL\n", post("/inviteFriend", "username=tiit&friend=jaan&event=sauna&lat=58.1"));
		assertEquals("tiit;sauna;58.1;26.2\n", post("/getMyInvites", "username=jaan"));
		// The first fetch emptied the list, so the same request now gets an empty body.
		assertEquals("", post("/getMyInvites", "username=jaan"));
		assertEquals("", post("/getMyInvites", "username=nobody"));
		assertEquals("FAIL\n", post("/getMyInvites", ""));
	}

	@Test
	public void getGreets() throws Exception
	{
		for (String path : new String[] {"/registerMe", "/inviteFriend", "/getMyInvites", "/GetFriends"}) {
			// With no body publisher set, the builder sends a GET.
			HttpRequest request = HttpRequest.newBuilder(URI.create(base + path)).build();
			assertEquals("Tere poijjaat!\n", client.send(request, HttpResponse.BodyHandlers.ofString()).body());
		}
	}

}
