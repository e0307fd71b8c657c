/*
 * Assembles the model objects of an ad request from caller arguments, app metadata and device
 * readings. buildRequest is the entry point: it sets the key, then fills an ad record, a campaign,
 * a five-field record and a four-field record by calling the other builders in turn. Each builder
 * creates a fresh object per call and keeps no shared state. Device values come through
 * DeviceInfo, the Build constants and SystemClock, and buildLocation is not called from
 * buildRequest.
 */
package com.rentanix.ads.util;

import android.content.Context;
import android.graphics.Point;
import android.location.Address;
import android.os.Build;
import android.os.SystemClock;

import com.rentanix.ads.model.AdCampaign;
import com.rentanix.ads.model.AdRecord;
import com.rentanix.ads.model.AdRequest;
import com.rentanix.ads.model.FourFieldRecord;
import com.rentanix.ads.model.StringRecordFive;
import com.rentanix.ads.model.StringRecordFour;

public class AdRequestFactory
{
	/**
	 * The key argument ends up in the format field and the installer package in the category
	 * field, while the click URL field always receives the fixed string "1.0.10".
	 */
	public static AdRecord buildAdRecord(Context context, String user, String key)
	{
		AdRecord r = new AdRecord();
		
		r.setName(user);
		r.setDescription(DeviceInfo.getAppName(context));
		r.setImageUrl(DeviceInfo.getVersionName(context));
		r.setClickUrl("1.0.10");
		r.setText(context.getPackageName());
		r.setFormat(key);
		r.setCategory(DeviceInfo.getInstallerPackageName2(context));
		
		return r;
	}
	
	/**
	 * Returns null when DeviceInfo has no cached address, so callers must handle a missing
	 * location; otherwise latitude and longitude become decimal strings via Double.toString, e.g.
	 * 48.5 becomes "48.5", and the fourth field is left unset.
	 */
	public static FourFieldRecord buildLocation(Context context)
	{
		Address address = DeviceInfo.getCachedLocation(context);
		
		if (address == null)
		{
			return null;
		}
		
		FourFieldRecord r = new FourFieldRecord();
		
		r.setFirst(Double.toString(address.getLatitude()));
		r.setSecond(Double.toString(address.getLongitude()));
		r.setThird("1");
		
		return r;
	}
	
	public static AdCampaign buildCampaign(Context context)
	{
		AdCampaign c = new AdCampaign();
		
		c.setTextOne(DeviceInfo.getCachedImei(context));
		c.setTextTwo(DeviceInfo.getCachedMeid(context));
		c.setTextThree(DeviceInfo.getOaid(context));
		c.setTextFour(DeviceInfo.getCachedAndroidId(context));
		c.setTextFive(DeviceInfo.getGoogleAdId(context));
		c.setTextTen("2");
		c.setTextTwelve(Build.VERSION.RELEASE);
		c.setTextThirteen(Build.MANUFACTURER);
		c.setTextFourteen(Build.BRAND);
		c.setTextFifteen(Build.MODEL);
		c.setTextSixteen(Build.ID);
		c.setTextSeventeen("4");
		c.setTextEighteen(DeviceInfo.getCachedMacAddress(context));
		c.setTextNineteen(DeviceInfo.getUserAgent(context));
		c.setTextTwenty(DeviceInfo.getNetworkOperator2(context));
		c.setTextTwentyOne(Integer.toString(DeviceInfo.getNetworkGeneration(context)));
		
		// fillScreenSize writes width and height into this Point in place, so it must run before
		// size.x and size.y are read.
		Point size = new Point();
		DeviceInfo.fillScreenSize(context, size);
		c.setTextTwentyTwo(Integer.toString(size.x));
		c.setTextTwentyThree(Integer.toString(size.y));
		c.setTextTwentyFour(Float.toString(DeviceInfo.getDensity(context)));
		c.setTextTwentySix(Integer.toString(context.getResources().getConfiguration().orientation));
		// Milliseconds since boot, counting time spent in deep sleep.
		c.setTextTwentyEight(Long.toString(SystemClock.elapsedRealtime()));
		c.setTextTwentyNine(Long.toString(DeviceInfo.getLastUpdateTime(context)));
		c.setTextThirty(DeviceInfo.isRooted() ? "1" : "0");
		
		// Only the six identifier fields are checked here: a null or zero-length value triggers
		// the matching clear call, while every other field keeps whatever was set, even when
		// empty.
		if (StringUtils.isEmpty(c.getTextOne()))
		{
			c.clearTextOne();
		}
		
		if (StringUtils.isEmpty(c.getTextTwo()))
		{
			c.clearTextTwo();
		}
		
		if (StringUtils.isEmpty(c.getTextThree()))
		{
			c.clearTextThree();
		}
		
		if (StringUtils.isEmpty(c.getTextFour()))
		{
			c.clearTextFour();
		}
		
		if (StringUtils.isEmpty(c.getTextFive()))
		{
			c.clearTextFive();
		}
		
		if (StringUtils.isEmpty(c.getTextEighteen()))
		{
			c.clearTextEighteen();
		}
		
		return c;
	}
	
	public static StringRecordFive buildRecordFive(Context context, String user, String key, String group, String delivery, String platform)
	{
		StringRecordFive r = new StringRecordFive();
		
		r.setFirst(user);
		r.setSecond(key);
		r.setThird(group);
		r.setFourth(delivery);
		r.setFifth(platform);
		
		return r;
	}
	
	public static StringRecordFour buildRecordFour(Context context, String user, String key, String p1, String p2)
	{
		StringRecordFour r = new StringRecordFour();
		
		r.setFirst(user);
		r.setSecond(key);
		r.setThird(p1);
		r.setFourth(p2);
		
		return r;
	}
	
	public static AdRequest buildRequest(Context context, 
										 String key, 
									     String user, 
									     String adserve, 
									     String group, 
									     String delivery,
									     String platform,
									     String p1,
									     String p2,
									     String p3,
									     String p4,
									     String p5,
									     String p6)
	{
		AdRequest r = new AdRequest();
		
		r.setKey(key);
		r.setAdRecord(buildAdRecord(context, user, adserve));
		r.setCampaign(buildCampaign(context));
		// Arguments shift by position: the five-field record gets group, delivery, platform, p1
		// and p2 as its first to fifth values, and the four-field record gets p3 to p6, so user
		// and adserve reach only the ad record.
		r.setRecordFive(buildRecordFive(context, group, delivery, platform, p1, p2));
		r.setRecordFour(buildRecordFour(context, p3, p4, p5, p6));
		
		return r;
	}
}
