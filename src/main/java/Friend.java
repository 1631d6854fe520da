import java.util.ArrayList;
import java.util.List;

public class Friend {
	
	private String name;
	private double lat;
	private double lon;
	private List<Invite> inviteList = new ArrayList<Invite>();
	
	public Friend(String name, double lat, double lon)
	{
		this.name = name;
		this.lat = lat;
		this.lon = lon;
	}
	
	public String getName()
	{
		return name;
	}
	
	public double getLat()
	{
		return lat;
	}
	
	public void setLat(double lat)
	{
		this.lat = lat;
	}
	
	public double getLon()
	{
		return lon;
	}
	
	public void setLon(double lon)
	{
		this.lon = lon;
	}
	
	/**
	 * Returns the pending invites of this user; the list itself, not a copy.
	 *
	 * @return the invites that are not fetched yet
	 */
	public List<Invite> getInviteList()
	{
		return inviteList;
	}

}
