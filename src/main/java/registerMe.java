import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class registerMe extends HttpServlet {
	
	private static final String _USERNAME = "username";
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
		String lat = request.getParameter(_LAT);
		String lon = request.getParameter(_LON);
		if (username == null || username.equals("") || lat == null || lon == null) {
			out.println("FAIL");
			out.close();
			return;
		}
		System.out.println("Register:");
		System.out.println(username);
		System.out.println(lat);
		System.out.println(lon);
		try {
			Friends.addFriend(username, Double.valueOf(lat), Double.valueOf(lon));
		} catch (NumberFormatException e) {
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
