/*
 * Keeps an in-memory registry of named users with coordinates and pending invites, held in one
 * static list shared by all callers. Every method is synchronized on the class, so updates and
 * reads never interleave; fetching a user's invites also empties their queue.
 */
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Friends {
	
/**
 * Entries are never removed, and addFriend keeps names unique.
 */
private static List<Friend> friendList = new ArrayList<Friend>();
	
	/**
	 * Always returns true: a known name gets new coordinates, and an unknown one is appended.
	 */
	public synchronized static boolean addFriend(String name, double lat, double lon)
	{
		Iterator<Friend> i = friendList.iterator();
		while(i.hasNext()) {
			Friend tryout = i.next();
			if (tryout.getName().equals(name)) {
				tryout.setLat(lat);
				tryout.setLon(lon);
				return true;
			}
		}
		friendList.add(new Friend(name, lat, lon));
		return true;
	}
	
	public synchronized static boolean inviteFriend(String name, String friend, String event, double lat, double lon)
	{
		Iterator<Friend> i = friendList.iterator();
		while(i.hasNext()) {
			Friend tryout = i.next();
			if (tryout.getName().equals(friend)) {
				tryout.getInviteList().add(new Invite(name, event, lat, lon));
				return true;
			}
		}
		return false;
	}
	
	public synchronized static List<Invite> getMyInvites(String name)
	{
		Iterator<Friend> i = friendList.iterator();
		while(i.hasNext()) {
			Friend tryout = i.next();
			if (tryout.getName().equals(name)) {
				// Copied before clearing, so the returned invites survive the clear.
				List<Invite> inviteList = new ArrayList<Invite>(tryout.getInviteList());
				tryout.getInviteList().clear();
				return inviteList;
			}
		}
		// Null means the name is unregistered, which differs from an empty list.
		return null;
	}
	
	public synchronized static List<Friend> getFriends()
	{
		List<Friend> returnFriends = new ArrayList<Friend>();
		Iterator<Friend> i = friendList.iterator();
		while(i.hasNext()) {
			Friend tryout = i.next();
			// Returns fresh objects, so changing them leaves stored entries untouched.
			returnFriends.add(new Friend(tryout.getName(), tryout.getLat(), tryout.getLon()));
		}
		return returnFriends;
	}

}
