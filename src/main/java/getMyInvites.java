import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class getMyInvites extends HttpServlet {
	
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
		if (username == null) {
			out.println("FAIL");
			out.close();
			return;
		}
		List<Invite> inviteList = Friends.getMyInvites(username);
		// unregistered users have no invites
		if (inviteList == null) {
			out.close();
			return;
		}
		Iterator<Invite> i = inviteList.iterator();
		System.out.println("Invites for " + username + " fetched.");
		while(i.hasNext()) {
				Invite tryout = i.next();
				out.println(tryout.getInviter() + ";" + tryout.getEvent() + ";" + tryout.getLocationLat() + ";" +  tryout.getLocationLon());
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
