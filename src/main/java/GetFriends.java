import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class GetFriends extends HttpServlet {
	
	private static final String _USERNAME = "username";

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
		System.out.println("Got update request.");
		List<Friend> friends = Friends.getFriends();
		Iterator<Friend> i = friends.iterator();
		while(i.hasNext()) {
				Friend tryout = i.next();
				out.println(tryout.getName() + ";" + tryout.getLat() + ";" + tryout.getLon());
		}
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
