/*
 * Provides a null-tolerant equality check and an in-place pass that deletes null members from a
 * JSON object and from the objects nested inside it.
 */
package com.rentanix.ads.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class ResponseValidator
{
   public static boolean objectsEqual(Object objectA, Object objectB)
   {
     return objectA == objectB || (objectA != null && objectA.equals(objectB));
   }
   
   public static void removeNullValues(JSONObject jsonRoot){
		
		  if(jsonRoot == null){
			  return;
		  }
		  
		  // Keys are copied before any removal, since removing members while walking keys() could
		  // break that iterator.
		  List<String> objectToRemove = new ArrayList<String>();
		  Iterator<String> iterator = jsonRoot.keys();
		  while(iterator.hasNext()){
			  objectToRemove.add(iterator.next());
		  }
		  
		  for (String keyName : objectToRemove) {
			  if (jsonRoot.isNull(keyName)) {
				  jsonRoot.remove(keyName);
			  } else{
				  JSONObject jsonChild = jsonRoot.optJSONObject(keyName);
				  if(jsonChild != null){
					  removeNullValues(jsonChild);
				  }
			  }
		  }
	}
}
