/**
 * Immutable record of one invitation, holding the inviter, the event and its latitude and
 * longitude; the values are set once in the constructor and read through getters, and Friend keeps
 * these in its pending list.
 */
public class Invite {
	
	private String inviter;
	private String event;
	private double locationLat;
	private double locationLon;
	
	public Invite(String inviter, String event, double locationLat, double locationLon)
	{
		this.inviter = inviter;
		this.event = event;
		this.locationLat = locationLat;
		this.locationLon = locationLon;
	}
	
	public String getInviter()
	{
		return inviter;
	}
	
	public String getEvent()
	{
		return event;
	}
	
	public double getLocationLat()
	{
		return locationLat;
	}
	
	public double getLocationLon()
	{
		return locationLon;
	}

}
