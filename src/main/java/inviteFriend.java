import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class inviteFriend extends HttpServlet {
	
	private static final String _USERNAME = "username";
	private static final String _FRIEND = "friend";
	private static final String _EVENT = "event";
	private static final String _LAT = "lat";
	private static final String _LON = "lon";

	/**
	 * Handles the HTTP
	 * <code>GET</code> method.
	 *
	 * @param request servlet request
	 * @param response servlet response
	 * @throws ServletException if a servlet-specific error occurs
	 * @throws IOException if an I/O error occurs
	 */
	@Override
		protected void doGet(HttpServletRequest request, HttpServletResponse response)
	throws ServletException, IOException
	{
		PrintWriter out = response.getWriter();
		out.println("Tere poijjaat!");
		out.close();
	}

	/**
	 * Handles the HTTP
	 * <code>POST</code> method.
	 *
	 * @param request servlet request
	 * @param response servlet response
	 * @throws ServletException if a servlet-specific error occurs
	 * @throws IOException if an I/O error occurs
	 */
	@Override
		protected void doPost(HttpServletRequest request, HttpServletResponse response)
	throws ServletException, IOException
	{
		PrintWriter out = response.getWriter();
		String username = request.getParameter(_USERNAME);
		String friend = request.getParameter(_FRIEND);
		String event = request.getParameter(_EVENT);
		String lat = request.getParameter(_LAT);
		String lon = request.getParameter(_LON);
		if (username == null || friend == null || event == null || lat == null || lon == null) {
			out.println("FAIL");
			out.close();
			return;
		}
		System.out.println("Got invite:");
		System.out.println(username);
		System.out.println(friend);
		System.out.println(event);
		System.out.println(lat);
		System.out.println(lon);
		boolean invited;
		try {
			invited = Friends.inviteFriend(username, friend, event, Double.valueOf(lat), Double.valueOf(lon));
		} catch (NumberFormatException e) {
			invited = false;
		}
		if (!invited) {
			out.println("FAIL");
			out.close();
			return;
		}
		out.println("OK " + username);
		out.close();
	}

	/**
	 * Returns a short description of the servlet.
	 *
	 * @return a String containing servlet description
	 */
	@Override
		public String getServletInfo() {
			return "Short description";
		}

}
