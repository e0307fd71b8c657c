/*
 * Holds one record of twenty-five optional text values and one optional nested FourFieldRecord,
 * and moves it between in-memory form, a field-tagged binary Protocol stream and a JSONObject. A
 * field counts as present exactly when it is non-null; the has methods, the copy constructor,
 * isEqualTo, compareTo2 and both writers all test this. The static FieldDesc constants tie each
 * field to its numeric id and type code, which write emits and read matches in its switch. The
 * JSON side keys each value by the name its descriptor's getName returns. Every read and write
 * path calls validate, which checks nothing here.
 */
package com.rentanix.ads.model;

import com.rentanix.ads.serial.CompareUtil;
import com.rentanix.ads.serial.ProtocolException;
import com.rentanix.ads.serial.Structure;
import com.rentanix.ads.serial.protocol.FieldDesc;
import com.rentanix.ads.serial.protocol.Protocol;
import com.rentanix.ads.serial.protocol.ProtocolUtil;
import com.rentanix.ads.serial.protocol.StructDesc;
import org.json.JSONObject;

public  class AdCampaign implements Structure {

	/**
	 * Passed to writeStructBegin at the start of every binary write; read never consults it.
	 */
	private final static StructDesc STRUCT_DESC = new StructDesc( "" );
	
	/**
	 * Field descriptors: name, type, id
	 */

	public final static FieldDesc FIELD_ONE =  new FieldDesc("6B8517CC41245BF279CA966D9649CA73",(byte)11,(short)1,SharedInfo.getInstance());

	public final static FieldDesc FIELD_TWO=  new FieldDesc("866B9F9CFCB1A51A5AAFAE16E7D2CE58",(byte)11,(short)2,SharedInfo.getInstance());

	public final static FieldDesc FIELD_THREE=  new FieldDesc("94E6CC743027EF2B40178EBDFE8CD0D1",(byte)11,(short)3,SharedInfo.getInstance());

	public final static FieldDesc FIELD_FOUR=  new FieldDesc("D7F538CFF90D27C815EA0872DF7CD093",(byte)11,(short)4,SharedInfo.getInstance());

	public final static FieldDesc FIELD_FIVE=  new FieldDesc("9C2276D7E98A0A61FED24F8E10D49CBF",(byte)11,(short)5,SharedInfo.getInstance());

	public final static FieldDesc FIELD_SIX=  new FieldDesc("973BBB6D333140398D598C946FA35C16",(byte)11,(short)6,SharedInfo.getInstance());

	public final static FieldDesc FIELD_SEVEN=  new FieldDesc("9CB38E92649DB21D56605B8A69F222D8",(byte)11,(short)7,SharedInfo.getInstance());

	/**
	 * Ids jump from 7 to 10 here. Ids 8 and 9 have no descriptor and no case in read, so incoming
	 * fields with those ids reach the default branch and are skipped.
	 */
	public final static FieldDesc FIELD_TEN=  new FieldDesc("60C390770194E95C47E315FE7D32C584",(byte)11,(short)10,SharedInfo.getInstance());

	/**
	 * Id 11 is not used either, so read skips it the same way as 8 and 9.
	 */
	public final static FieldDesc FIELD_TWELVE=  new FieldDesc("6B991B1C5496978FF85F36B0A1EAAB71",(byte)11,(short)12,SharedInfo.getInstance());

	public final static FieldDesc FIELD_THIRTEEN=  new FieldDesc("A6EB0764175275CE43699FE75A1984EF",(byte)11,(short)13,SharedInfo.getInstance());

	public final static FieldDesc FIELD_FOURTEEN =  new FieldDesc("8CB7863530F781E80537FF274467FBB5",(byte)11,(short)14,SharedInfo.getInstance());

	public final static FieldDesc FIELD_FIFTEEN =  new FieldDesc("FC9FBE0ECF699F4D9D9C9303BAAE19EA",(byte)11,(short)15,SharedInfo.getInstance());

	public final static FieldDesc FIELD_SIXTEEN=  new FieldDesc("1F1137D432ACD5B631EF8EFA5503958C",(byte)11,(short)16,SharedInfo.getInstance());

	public final static FieldDesc FIELD_SEVENTEEN=  new FieldDesc("EF15ACB42F79B6BB2B930B0DD7FB8555",(byte)11,(short)17,SharedInfo.getInstance());

	public final static FieldDesc FIELD_EIGHTEEN=  new FieldDesc("CFFEC4A445C5BC1ADB4AF661B650E160",(byte)11,(short)18,SharedInfo.getInstance());

	public final static FieldDesc FIELD_NINETEEN=  new FieldDesc("AAAE3C08CCA7B4C4ACF887C6521982A8",(byte)11,(short)19,SharedInfo.getInstance());

	public final static FieldDesc FIELD_TWENTY=  new FieldDesc("6B6E3C935A02F4D86141B539200DB717",(byte)11,(short)20,SharedInfo.getInstance());

	public final static FieldDesc FIELD_TWENTY_ONE=  new FieldDesc("AB16D46C3C76ED2DDA2464BE30D092AF",(byte)11,(short)21,SharedInfo.getInstance());

	public final static FieldDesc FIELD_TWENTY_TWO=  new FieldDesc("B20917E3374EB3AABFE0D6C1C28E2807",(byte)11,(short)22,SharedInfo.getInstance());

	public final static FieldDesc FIELD_TWENTY_THREE=  new FieldDesc("EB8D0872890D620857319DF3445A36A2",(byte)11,(short)23,SharedInfo.getInstance());

	public final static FieldDesc FIELD_TWENTY_FOUR=  new FieldDesc("5EC908A2259C0C5D9D3CA5E0FB1AF6ED",(byte)11,(short)24,SharedInfo.getInstance());

	/**
	 * Id 25 has no descriptor or field; read skips it through the default branch.
	 */
	public final static FieldDesc FIELD_TWENTY_SIX=  new FieldDesc("2F09929C5C0263FB1478ED3FFEF56880",(byte)11,(short)26,SharedInfo.getInstance());

	/**
	 * Only this descriptor carries type code 12, and read checks for that same code before handing
	 * the stream to FourFieldRecord.read; every other descriptor carries 11.
	 */
	public final static FieldDesc FIELD_NESTED=  new FieldDesc("4962326ED26F1D53D3481C0C59490672",(byte)12,(short)27,SharedInfo.getInstance());

	public final static FieldDesc FIELD_TWENTY_EIGHT=  new FieldDesc("A4FB09153B66D7A157939683DE9F0105",(byte)11,(short)28,SharedInfo.getInstance());

	public final static FieldDesc FIELD_TWENTY_NINE=  new FieldDesc("EADD2DA7FC3A937633E2391E0D734F28",(byte)11,(short)29,SharedInfo.getInstance());

	public final static FieldDesc FIELD_THIRTY=  new FieldDesc("DAE743D805ED9D0821979D1AF6DCE4FC",(byte)11,(short)30,SharedInfo.getInstance());

	/**
	 * Each of these fields is optional, with null meaning absent. clear, the clear methods and
	 * setX(false) are the only ways back to absent besides passing null to a setter.
	 */
	private String textOne;

	private String textTwo;

	private String textThree;

	private String textFour;

	private String textFive;

	private String textSix ;

	private String textSeven;

	private String textTen;

	private String textTwelve;

	private String textThirteen;

	private String textFourteen;

	private String textFifteen;

	private String textSixteen;

	private String textSeventeen ;

	private String textEighteen;

	private String textNineteen ;

	private String textTwenty;

	private String textTwentyOne;

	private String textTwentyTwo;

	private String textTwentyThree;

	private String textTwentyFour;

	private String textTwentySix;

	/**
	 * The only non-string field. The setter and the full constructor store the caller's reference
	 * as is, while the copy constructor builds a new FourFieldRecord.
	 */
	private FourFieldRecord nestedObject;

	private String textTwentyEight;

	private String textTwentyNine;

	private String textThirty;
	
	/**
	 * Leaves all twenty-six fields null, which is the state read and readJson start from when a
	 * caller builds an empty instance and then fills it.
	 */
	public AdCampaign(){
		
	}
	
	/**
	 * Arguments are taken in ascending field-id order and skip ids 8, 9, 11 and 25. Since all but
	 * the nested record are String, swapping two arguments still compiles and silently puts values
	 * under the wrong ids. Null arguments leave those fields absent.
	 */
	public AdCampaign (String one, String two,String three,String four,String five,String six, String seven,String ten,String twelve,String thirteen,String fourteen,String fifteen,String sixteen,String seventeen,String eighteen,String nineteen,String twenty,String twentyOne,String twentyTwo,String twentyThree,String twentyFour,String twentySix,
			FourFieldRecord nested,String twentyEight,String twentyNine,String thirty){
		// Calls the empty constructor, which leaves every field null before the assignments below.
		this();
		textOne = one;
		textTwo = two;
		textThree = three;
		textFour = four;
		textFive = five;
		textSix = six;
		textSeven = seven;
		textTen = ten;
		textTwelve = twelve;
		textThirteen = thirteen;
		textFourteen = fourteen;
		textFifteen = fifteen;
		textSixteen = sixteen;
		textSeventeen = seventeen;
		textEighteen = eighteen;
		textNineteen = nineteen;
		textTwenty =twenty;
		textTwentyOne = twentyOne;
		textTwentyTwo = twentyTwo;
		textTwentyThree = twentyThree;
		textTwentyFour = twentyFour;
		textTwentySix = twentySix;
		// Stores the caller's record by reference, so later changes made through either object are
		// seen by both.
		nestedObject = nested;
		textTwentyEight = twentyEight;
		textTwentyNine = twentyNine;
		textThirty = thirty;
	}

	/**
	 *   Copy constructor 
	 */
	public AdCampaign (AdCampaign other){
		// other must be non-null, because its has methods are called right away. Each field is
		// copied only when present; an absent field is left null here, which matches the original
		// anyway.
		if (other.hasTextOne()){
			// Strings are immutable, so sharing the same String object between the copy and the
			// original is enough.
			this.textOne = other.textOne;
		}
		
		if (other.hasTextTwo()){
			this.textTwo = other.textTwo;
		}
		
		if (other.hasTextThree()){
			this.textThree = other.textThree;
		}
		
		if (other.hasTextFour()){
			this.textFour = other.textFour;
		}
		
		if (other.hasTextFive()){
			this.textFive = other.textFive;
		}
		
		if (other.hasTextSix()){
			this.textSix = other.textSix;
		}
		
		if (other.hasTextSeven()){
			this.textSeven = other.textSeven;
		}
		
		if (other.hasTextTen()){
			this.textTen = other.textTen;
		}
		
		if (other.hasTextTwelve()){
			this.textTwelve = other.textTwelve;
		}
		
		if (other.hasTextThirteen()){
			this.textThirteen = other.textThirteen;
		}
		
		if (other.hasTextFourteen()){
			this.textFourteen = other.textFourteen;
		}
		
		if (other.hasTextFifteen()){
			this.textFifteen = other.textFifteen;
		}
		
		if (other.hasTextSixteen()){
			this.textSixteen = other.textSixteen;
		}
		
		if (other.hasTextSeventeen()){
			this.textSeventeen = other.textSeventeen;
		}
		
		if (other.hasTextEighteen()){
			this.textEighteen = other.textEighteen;
		}
		
		if (other.hasTextNineteen()){
			this.textNineteen = other.textNineteen;
		}
		
		if (other.hasTextTwenty()){
			this.textTwenty = other.textTwenty;
		}
		
		if (other.hasTextTwentyOne()){
			this.textTwentyOne = other.textTwentyOne;
		}
		
		if (other.hasTextTwentyTwo()){
			this.textTwentyTwo = other.textTwentyTwo;
		}
		
		if (other.hasTextTwentyThree()){
			this.textTwentyThree = other.textTwentyThree;
		}
		
		if (other.hasTextTwentyFour()){
			this.textTwentyFour = other.textTwentyFour;
		}
		
		if (other.hasTextTwentySix()){
			this.textTwentySix = other.textTwentySix;
		}
		
	    if (other.hasNestedObject()){
	    	// Unlike the strings, the nested record is rebuilt through FourFieldRecord's copy
	    	// constructor rather than sharing the original's reference, so replacing fields of the
	    	// copy's nested record does not reach the original's.
	    	this.nestedObject = new FourFieldRecord(other.nestedObject);
	    }
		
		if (other.hasTextTwentyEight()){
			this.textTwentyEight = other.textTwentyEight;
		}
		
		if (other.hasTextTwentyNine()){
			this.textTwentyNine = other.textTwentyNine;
		}
		
		if (other.hasTextThirty()){
			this.textThirty = other.textThirty;
		}
		
	}


	public AdCampaign copy(){
		// Same result as the copy constructor; it gives callers a method form of the copy.
		return new AdCampaign(this);
	}


	public void clear() {

		// Resets every field, including the nested record, to absent. After clear, write emits
		// only the struct framing and the stop marker, and writeJson adds no keys.
		this.textOne = null;
		this.textTwo = null;
		this.textThree = null;
		this.textFour = null;
		this.textFive = null;
		this.textSix = null;
		this.textSeven = null;
		this.textTen = null;
		this.textTwelve = null;
		this.textThirteen = null;
		this.textFourteen = null;
		this.textFifteen = null;
		this.textSixteen = null;
		this.textSeventeen = null;
		this.textEighteen = null;
		this.textNineteen = null;
		this.textTwenty = null;
		this.textTwentyOne = null;
		this.textTwentyTwo = null;
		this.textTwentyThree = null;
		this.textTwentyFour = null;
		this.textTwentySix = null;
		this.nestedObject = null;
		this.textTwentyEight = null;
		this.textTwentyNine = null;
		this.textThirty = null;

	}

	//ONE - BEGIN


	public String getTextOne() {
		// Returns null when the field is absent; callers that need to tell absent from set should
		// use hasTextOne.
		return textOne;
	}

	public void setTextOne(String one) {
		this.textOne = one;
	}

	public void clearTextOne(){
		this.textOne = null;
	}

	public boolean hasTextOne(){
		// An empty string counts as present, since only null means absent; write and writeJson
		// will still emit it.
		return this.textOne != null;
	}

	public void setTextOne(boolean value) {
		// Only false has an effect and clears the field. Passing true leaves the current value
		// untouched; it cannot mark a null field as present.
		if (!value) {
			this.textOne = null;
		}

	}

	//ONE - END


	//TWO - BEGIN

	public String getTextTwo() {
		// Returns the value written and read under field id 2, or null when absent.
		return textTwo;
	}

	public void setTextTwo(String two) {
		this.textTwo = two;
	}

	public void clearTextTwo(){
		this.textTwo = null;
	}

	public boolean hasTextTwo(){
		// Presence test for field id 2, used by isEqualTo, compareTo2 and the copy constructor.
		return this.textTwo != null;
	}

	public void setTextTwo(boolean value) {
		// As with the other boolean setters, true is a no-op and false clears.
		if (!value) {
			this.textTwo = null;
		}

	}
	//TWO - END


	//THREE - BEGIN

	public String getTextThree() {
		return textThree;
	}

	public void setTextThree(String textThree) {
		this.textThree = textThree;
	}

	public void clearTextThree(){
		this.textThree = null;
	}

	public boolean hasTextThree(){
		// Presence test for field id 3.
		return this.textThree != null;
	}

	public void setTextThree(boolean value) {
		// false clears textThree; true keeps whatever value is stored, including null.
		if (!value) {
			this.textThree = null;
		}

	}
	//THREE-END

	//FOUR - BEGIN

	public String getTextFour() {
		return textFour;
	}

	public void setTextFour(String textFour) {
		this.textFour = textFour;
	}


	public void clearTextFour(){
		this.textFour = null;
	}

	public boolean hasTextFour(){
		// Presence test for field id 4.
		return this.textFour != null;
	}

	public void setTextFour(boolean value) {
		// false clears textFour; true changes nothing.
		if (!value) {
			this.textFour = null;
		}

	}

	//FOUR-END

	//FIVE- BEGIN

	public String getTextFive() {
		return textFive;
	}

	public void setTextFive(String textFive) {
		this.textFive = textFive;
	}

	public void clearTextFive(){
		this.textFive = null;
	}

	public boolean hasTextFive(){
		// Presence test for field id 5.
		return this.textFive != null;
	}

	public void setTextFive(boolean value) {
		// false clears textFive; true changes nothing.
		if (!value) {
			this.textFive = null;
		}

	}
	//FIVE - END

	//SIX - BEGIN

	public String getTextSix() {
		return textSix;
	}

	public void setTextSix(String six) {
		this.textSix = six;
	}

	public void clearTextSix(){
		this.textSix = null;
	}

	public boolean hasTextSix(){
		// Presence test for field id 6.
		return this.textSix != null;
	}

	public void setTextSix(boolean value) {
		// false clears textSix; true changes nothing.
		if (!value) {
			this.textSix = null;
		}

	}
	//SIX - END

	//SEVEN - BEGIN

	public String getTextSeven() {
		return textSeven;
	}

	public void setTextSeven(String textSeven) {
		this.textSeven = textSeven;
	}


	public void clearTextSeven(){
		this.textSeven = null;
	}

	public boolean hasTextSeven(){
		// Presence test for field id 7, the last id before the gap at 8 and 9.
		return this.textSeven != null;
	}

	public void setTextSeven(boolean value) {
		// false clears textSeven; true changes nothing.
		if (!value) {
			this.textSeven = null;
		}

	}
	//SEVEN - END

	//TEN - BEGIN

	public String getTextTen() {
		return textTen;
	}

	public void setTextTen(String ten) {
		this.textTen = ten;
	}

	public void clearTextTen(){
		this.textTen = null;
	}

	public boolean hasTextTen(){
		// Presence test for field id 10.
		return this.textTen != null;
	}

	public void setTextTen(boolean value) {
		// false clears textTen; true changes nothing.
		if (!value) {
			this.textTen = null;
		}

	}

	//TEN - END

	//TWELVE - BEGIN

	public String getTextTwelve() {
		return textTwelve;
	}

	public void setTextTwelve(String textTwelve) {
		this.textTwelve = textTwelve;
	}

	public void clearTextTwelve(){
		this.textTwelve = null;
	}

	public boolean hasTextTwelve(){
		// Presence test for field id 12; there is no field with id 11.
		return this.textTwelve != null;
	}

	public void setTextTwelve(boolean value) {
		// false clears textTwelve; true changes nothing.
		if (!value) {
			this.textTwelve = null;
		}

	}
	//TWELVE - END

	//THIRTEEN - BEGIN

	public String getTextThirteen() {
		return textThirteen;
	}

	public void setTextThirteen(String textThirteen) {
		this.textThirteen = textThirteen;
	}

	public void clearTextThirteen(){
		this.textThirteen = null;
	}

	public boolean hasTextThirteen(){
		// Presence test for field id 13.
		return this.textThirteen != null;
	}

	public void setTextThirteen(boolean value) {
		// false clears textThirteen; true changes nothing.
		if (!value) {
			this.textThirteen = null;
		}

	}

	//THIRTEEN - END

	//FOURTEEN - BEGIN

	public String getTextFourteen() {
		return textFourteen;
	}

	public void setTextFourteen(String textFourteen) {
		this.textFourteen = textFourteen;
	}

	public void clearTextFourteen(){
		this.textFourteen = null;
	}

	public boolean hasTextFourteen(){
		// Presence test for field id 14.
		return this.textFourteen != null;
	}

	public void setTextFourteen(boolean value) {
		// false clears textFourteen; true changes nothing.
		if (!value) {
			this.textFourteen = null;
		}

	}
	//FOURTEEN - END

	//FIFTEEN - BEGIN

	public String getTextFifteen() {
		return textFifteen;
	}

	public void setTextFifteen(String textFifteen) {
		this.textFifteen = textFifteen;
	}

	public void clearTextFifteen(){
		this.textFifteen = null;
	}

	public boolean hasTextFifteen(){
		// Presence test for field id 15.
		return this.textFifteen != null;
	}

	public void setTextFifteen(boolean value) {
		// false clears textFifteen; true changes nothing.
		if (!value) {
			this.textFifteen = null;
		}

	}
	//FIFTEEN - END

	//SIXTEEN - BEGIN

	public String getTextSixteen() {
		return textSixteen;
	}

	public void setTextSixteen(String sixteen) {
		this.textSixteen = sixteen;
	}

	public void clearTextSixteen(){
		this.textSixteen = null;
	}

	public boolean hasTextSixteen(){
		// Presence test for field id 16.
		return this.textSixteen != null;
	}

	public void setTextSixteen(boolean value) {
		// false clears textSixteen; true changes nothing.
		if (!value) {
			this.textSixteen = null;
		}

	}
	//SIXTEEN - END

	//SEVENTEEN - BEGIN

	public String getTextSeventeen() {
		return textSeventeen;
	}

	public void setTextSeventeen(String textSeventeen) {
		this.textSeventeen = textSeventeen;
	}

	public void clearTextSeventeen(){
		this.textSeventeen = null;
	}

	public boolean hasTextSeventeen(){
		// Presence test for field id 17.
		return this.textSeventeen != null;
	}

	public void setTextSeventeen(boolean value) {
		// false clears textSeventeen; true changes nothing.
		if (!value) {
			this.textSeventeen = null;
		}

	}
	//SEVENTEEN - END

	// EIGHTEEN - BEGIN

	public String getTextEighteen() {
		return textEighteen;
	}

	public void setTextEighteen(String eighteen) {
		this.textEighteen = eighteen;
	}

	public void clearTextEighteen(){
		this.textEighteen = null;
	}

	public boolean hasTextEighteen(){
		// Presence test for field id 18.
		return this.textEighteen != null;
	}

	public void setTextEighteen(boolean value) {
		// false clears textEighteen; true changes nothing.
		if (!value) {
			this.textEighteen = null;
		}

	}

	//EIGHTEEN-END

	//NINETEEN - BEGIN

	public String getTextNineteen() {
		return textNineteen;
	}

	public void setTextNineteen(String textNineteen) {
		this.textNineteen = textNineteen;
	}

	public void clearTextNineteen(){
		this.textNineteen = null;
	}

	public boolean hasTextNineteen(){
		// Presence test for field id 19.
		return this.textNineteen != null;
	}

	public void setTextNineteen(boolean value) {
		// false clears textNineteen; true changes nothing.
		if (!value) {
			this.textNineteen = null;
		}

	}
	//NINETEEN - END

	//TWENTY - BEGIN

	public String getTextTwenty() {
		return textTwenty;
	}

	public void setTextTwenty(String twenty) {
		this.textTwenty = twenty;
	}


	public void clearTextTwenty(){
		this.textTwenty= null;
	}

	public boolean hasTextTwenty(){
		// Presence test for field id 20.
		return this.textTwenty!= null;
	}

	public void setTextTwenty(boolean value) {
		// false clears textTwenty; true changes nothing.
		if (!value) {
			this.textTwenty = null;
		}

	}
	//TWENTY - END

	//TWENTY-ONE - BEGIN

	public String getTextTwentyOne() {
		return textTwentyOne;
	}

	public void setTextTwentyOne(String twentyOne) {
		this.textTwentyOne = twentyOne;
	}

	public void clearTextTwentyOne(){
		this.textTwentyOne= null;
	}

	public boolean hasTextTwentyOne(){
		// Presence test for field id 21.
		return this.textTwentyOne != null;
	}

	public void setTextTwentyOne(boolean value) {
		// false clears textTwentyOne; true changes nothing.
		if (!value) {
			this.textTwentyOne = null;
		}

	}
	//TWENTY-ONE - END

	//TWENTY-TWO - BEGIN

	public String getTextTwentyTwo() {
		return textTwentyTwo;
	}

	public void setTextTwentyTwo(String twentyTwo) {
		this.textTwentyTwo = twentyTwo;
	}

	public void clearTextTwentyTwo(){
		this.textTwentyTwo= null;
	}

	public boolean hasTextTwentyTwo(){
		// Presence test for field id 22.
		return this.textTwentyTwo != null;
	}

	public void setTextTwentyTwo(boolean value) {
		// false clears textTwentyTwo; true changes nothing.
		if (!value) {
			this.textTwentyTwo = null;
		}

	}
	//TWENTY-TWO - END

	//TWENTY-THREE - BEGIN

	public String getTextTwentyThree() {
		return textTwentyThree;
	}

	public void setTextTwentyThree(String twentyThree) {
		this.textTwentyThree = twentyThree;
	}

	public void clearTextTwentyThree(){
		this.textTwentyThree= null;
	}

	public boolean hasTextTwentyThree(){
		// Presence test for field id 23.
		return this.textTwentyThree != null;
	}

	public void setTextTwentyThree(boolean value) {
		// false clears textTwentyThree; true changes nothing.
		if (!value) {
			this.textTwentyThree = null;
		}

	}
	//TWENTY-THREE - END

	//TWENTY-FOUR - BEGIN

	public String getTextTwentyFour() {
		return textTwentyFour;
	}

	public void setTextTwentyFour(String twentyFour) {
		this.textTwentyFour = twentyFour;
	}


	public void clearTextTwentyFour(){
		this.textTwentyFour= null;
	}

	public boolean hasTextTwentyFour(){
		// Presence test for field id 24; id 25 has no field.
		return this.textTwentyFour != null;
	}

	public void setTextTwentyFour(boolean value) {
		// false clears textTwentyFour; true changes nothing.
		if (!value) {
			this.textTwentyFour = null;
		}

	}

	//TWENTY-FOUR - END



	//TWENTY-SIX BEGIN

	public String getTextTwentySix() {
		return textTwentySix;
	}

	public void setTextTwentySix(String sixPlus) {
		this.textTwentySix = sixPlus;
	}

	public void clearTextTwentySix(){
		this.textTwentySix = null;
	}

	public boolean hasTextTwentySix(){
		// Presence test for field id 26.
		return this.textTwentySix != null;
	}

	public void setTextTwentySix(boolean value) {
		// false clears textTwentySix; true changes nothing.
		if (!value) {
			this.textTwentySix = null;
		}

	}

	//TWENTY-SIX END


	//NESTED OBJECT - BEGIN

	public FourFieldRecord getNestedObject() {
		// Returns the stored reference itself, so changes made through it affect this object and
		// are written by the next write or writeJson.
		return nestedObject;
	}

	public void setNestedObject (FourFieldRecord object) {
		// Stores the reference without copying; passing null makes the nested record absent.
		this.nestedObject = object;
	}

	public void clearNestedObject (){
		this.nestedObject = null;
	}

	public boolean hasNestedObject (){
		// Presence test for field id 27. isEqualTo and compareTo2 only call into the nested record
		// when both sides pass this test.
		return this.nestedObject != null;
	}

	public void setNestedObject (boolean value) {
		// false drops the nested record; true keeps the current reference, or null.
		if (!value) {
			this.nestedObject = null;
		}

	}

	//NESTED OBJECT -END

	//TWENTY-EIGHT BEGIN

	public String getTextTwentyEight() {
		return textTwentyEight;
	}

	public void setTextTwentyEight(String twentp8) {
		this.textTwentyEight = twentp8;
	}


	public void clearTextTwentyEight(){
		this.textTwentyEight = null;
	}

	public boolean hasTextTwentyEight(){
		// Presence test for field id 28.
		return this.textTwentyEight != null;
	}

	public void setTextTwentyEight(boolean value) {
		// false clears textTwentyEight; true changes nothing.
		if (!value) {
			this.textTwentyEight = null;
		}

	}

	//TWENTY-EIGHT END

	//TWENTY-NINE BEGIN

	public String getTextTwentyNine() {
		return textTwentyNine;
	}

	public void setTextTwentyNine(String twentp9) {
		this.textTwentyNine = twentp9;
	}


	public void clearTextTwentyNine(){
		this.textTwentyNine = null;
	}

	public boolean hasTextTwentyNine(){
		// Presence test for field id 29.
		return this.textTwentyNine != null;
	}

	public void setTextTwentyNine(boolean value) {
		// false clears textTwentyNine; true changes nothing.
		if (!value) {
			this.textTwentyNine = null;
		}

	}

	//TWENTY-NINE END

	//THIRTY BEGIN

	public String textThirty() {
		// This getter is named textThirty rather than following the getText pattern of the others,
		// so callers must use this name; it returns null when field id 30 is absent.
		return textThirty;
	}

	public void setTextThirty(String name30) {
		this.textThirty = name30;
	}

	public void clearTextThirty(){
		this.textThirty = null;
	}

	public boolean hasTextThirty(){
		// Presence test for field id 30, the highest id and the last field compared, written and
		// read.
		return this.textThirty != null;
	}

	public void setTextThirty(boolean value) {
		// false clears textThirty; true changes nothing.
		if (!value) {
			this.textThirty = null;
		}

	}

	//THIRTY END


	@Override
	public boolean equals(Object other) {
		// A null argument is unequal without reaching isEqualTo.
		if (other == null) {
			return false;
		}
		// instanceof also accepts subclass instances, which are then compared field by field like
		// any other AdCampaign.
		if (other instanceof AdCampaign ) {
			return this.isEqualTo((AdCampaign)other);
		}
		return false;

	}

	public boolean isEqualTo(AdCampaign other) {
		if (other == null) {
			return false;
		}
		// Each field follows one pattern: absent on both sides passes, present on one side only
		// returns false, and present on both compares the values. For example, textOne "a" here
		// and null there returns false, while null on both moves on to textTwo.
		boolean this_present_textOne = hasTextOne();
		boolean other_present_textOne = other.hasTextOne();
		if (this_present_textOne || other_present_textOne) {
			if (this_present_textOne && other_present_textOne) {
				// String.equals is case-sensitive, so "Abc" and "abc" make the records unequal.
				if (!this.textOne.equals(other.textOne)) {
					return false;
				}
			} else {
				return false;
			}
		}

		boolean this_present_textTwo = hasTextTwo();
		boolean other_present_textTwo = other.hasTextTwo();
		if (this_present_textTwo || other_present_textTwo) {
			if (this_present_textTwo && other_present_textTwo) {
				if (!this.textTwo.equals(other.textTwo)) {
					return false;
				}
			} else {
				return false;
			}
		}


		boolean this_present_textThree= hasTextThree();
		boolean other_present_textThree = other.hasTextThree();
		if (this_present_textThree || other_present_textThree) {
			if (this_present_textThree && other_present_textThree) {
				if (!this.textThree.equals(other.textThree)) {
					return false;
				}
			} else {
				return false;
			}
		}

		boolean this_present_textFour= hasTextFour();
		boolean other_present_textFour = other.hasTextFour();
		if (this_present_textFour || other_present_textFour) {
			if (this_present_textFour && other_present_textFour) {
				if (!this.textFour.equals(other.textFour)) {
					return false;
				}
			} else {
				return false;
			}
		}

		boolean this_present_textFive= hasTextFive();
		boolean other_present_textFive = other.hasTextFive();
		if (this_present_textFive || other_present_textFive) {
			if (this_present_textFive && other_present_textFive) {
				if (!this.textFive.equals(other.textFive)) {
					return false;
				}
			} else {
				return false;
			}
		}

		boolean this_present_textSix= hasTextSix();
		boolean other_present_textSix = other.hasTextSix();
		if (this_present_textSix || other_present_textSix) {
			if (this_present_textSix && other_present_textSix) {
				if (!this.textSix.equals(other.textSix)) {
					return false;
				}
			} else {
				return false;
			}
		}


		boolean this_present_textSeven= hasTextSeven();
		boolean other_present_textSeven = other.hasTextSeven();
		if (this_present_textSeven || other_present_textSeven) {
			if (this_present_textSeven && other_present_textSeven) {
				if (!this.textSeven.equals(other.textSeven)) {
					return false;
				}
			} else {
				return false;
			}
		}

		boolean this_present_textTen= hasTextTen();
		boolean other_present_textTen = other.hasTextTen();
		if (this_present_textTen || other_present_textTen) {
			if (this_present_textTen && other_present_textTen) {
				if (!this.textTen.equals(other.textTen)) {
					return false;
				}
			} else {
				return false;
			}
		}


		boolean this_present_textTwelve= hasTextTwelve();
		boolean other_present_textTwelve = other.hasTextTwelve();
		if (this_present_textTwelve || other_present_textTwelve) {
			if (this_present_textTwelve && other_present_textTwelve) {
				if (!this.textTwelve.equals(other.textTwelve)) {
					return false;
				}
			} else {
				return false;
			}
		}

		boolean this_present_textThirteen= hasTextThirteen();
		boolean other_present_textThirteen = other.hasTextThirteen();
		if (this_present_textThirteen || other_present_textThirteen) {
			if (this_present_textThirteen && other_present_textThirteen) {
				if (!this.textThirteen.equals(other.textThirteen)) {
					return false;
				}
			} else {
				return false;
			}
		}


		boolean this_present_textFourteen = hasTextFourteen();
		boolean other_present_textFourteen = other.hasTextFourteen();
		if (this_present_textFourteen || other_present_textFourteen) {
			if (this_present_textFourteen && other_present_textFourteen) {
				if (!this.textFourteen.equals(other.textFourteen)) {
					return false;
				}
			} else {
				return false;
			}
		}


		boolean this_present_textFifteen = hasTextFifteen();
		boolean other_present_textFifteen = other.hasTextFifteen();
		if (this_present_textFifteen || other_present_textFifteen) {
			if (this_present_textFifteen && other_present_textFifteen) {
				if (!this.textFifteen.equals(other.textFifteen)) {
					return false;
				}
			} else {
				return false;
			}
		}


		boolean this_present_textSixteen = hasTextSixteen();
		boolean other_present_textSixteen = other.hasTextSixteen();
		if (this_present_textSixteen || other_present_textSixteen) {
			if (this_present_textSixteen && other_present_textSixteen) {
				if (!this.textSixteen.equals(other.textSixteen)) {
					return false;
				}
			} else {
				return false;
			}
		}

		boolean this_present_textSeventeen = hasTextSeventeen();
		boolean other_present_textSeventeen = other.hasTextSeventeen();
		if (this_present_textSeventeen || other_present_textSeventeen) {
			if (this_present_textSeventeen && other_present_textSeventeen) {
				if (!this.textSeventeen.equals(other.textSeventeen)) {
					return false;
				}
			} else {
				return false;
			}
		}


		boolean this_present_textEighteen = hasTextEighteen();
		boolean other_present_textEighteen = other.hasTextEighteen();
		if (this_present_textEighteen || other_present_textEighteen) {
			if (this_present_textEighteen && other_present_textEighteen) {
				if (!this.textEighteen.equals(other.textEighteen)) {
					return false;
				}
			} else {
				return false;
			}
		}

		boolean this_present_textNineteen = hasTextNineteen();
		boolean other_present_textNineteen = other.hasTextNineteen();
		if (this_present_textNineteen || other_present_textNineteen) {
			if (this_present_textNineteen && other_present_textNineteen) {
				if (!this.textNineteen.equals(other.textNineteen)) {
					return false;
				}
			} else {
				return false;
			}
		}


		boolean this_present_textTwenty = hasTextTwenty();
		boolean other_present_textTwenty = other.hasTextTwenty();
		if (this_present_textTwenty || other_present_textTwenty) {
			if (this_present_textTwenty && other_present_textTwenty) {
				if (!this.textTwenty.equals(other.textTwenty)) {
					return false;
				}
			} else {
				return false;
			}
		}


		boolean this_present_textTwentyOne = hasTextTwentyOne();
		boolean other_present_textTwentyOne = other.hasTextTwentyOne();
		if (this_present_textTwentyOne || other_present_textTwentyOne) {
			if (this_present_textTwentyOne && other_present_textTwentyOne) {
				if (!this.textTwentyOne.equals(other.textTwentyOne)) {
					return false;
				}
			} else {
				return false;
			}
		}

		boolean this_present_textTwentyTwo = hasTextTwentyTwo();
		boolean other_present_textTwentyTwo = other.hasTextTwentyTwo();
		if (this_present_textTwentyTwo || other_present_textTwentyTwo) {
			if (this_present_textTwentyTwo && other_present_textTwentyTwo) {
				if (!this.textTwentyTwo.equals(other.textTwentyTwo)) {
					return false;
				}
			} else {
				return false;
			}
		}


		boolean this_present_textTwentyThree = hasTextTwentyThree();
		boolean other_present_textTwentyThree = other.hasTextTwentyThree();
		if (this_present_textTwentyThree || other_present_textTwentyThree) {
			if (this_present_textTwentyThree && other_present_textTwentyThree) {
				if (!this.textTwentyThree.equals(other.textTwentyThree)) {
					return false;
				}
			} else {
				return false;
			}
		}


		boolean this_present_textTwentyFour = hasTextTwentyFour();
		boolean other_present_textTwentyFour = other.hasTextTwentyFour();
		if (this_present_textTwentyFour || other_present_textTwentyFour) {
			if (this_present_textTwentyFour && other_present_textTwentyFour) {
				if (!this.textTwentyFour.equals(other.textTwentyFour)) {
					return false;
				}
			} else {
				return false;
			}
		}

		boolean this_present_textTwentySix = hasTextTwentySix();
		boolean other_present_textTwentySix = other.hasTextTwentySix();
		if (this_present_textTwentySix || other_present_textTwentySix) {
			if (this_present_textTwentySix && other_present_textTwentySix) {
				if (!this.textTwentySix.equals(other.textTwentySix)) {
					return false;
				}
			} else {
				return false;
			}
		}


		boolean this_present_nestedObject = hasNestedObject();
		boolean other_present_nestedObject = other.hasNestedObject();
		if (this_present_nestedObject || other_present_nestedObject) {
			if (this_present_nestedObject && other_present_nestedObject) {
				// The nested records are compared with FourFieldRecord's isEqualTo rather than
				// equals, and only after both are known to be present.
				if (!this.nestedObject.isEqualTo(other.nestedObject)) {
					return false;
				}
			} else {
				return false;
			}
		}

		boolean this_present_textTwentyEight = hasTextTwentyEight();
		boolean other_present_textTwentyEight = other.hasTextTwentyEight();
		if (this_present_textTwentyEight || other_present_textTwentyEight) {
			if (this_present_textTwentyEight && other_present_textTwentyEight) {
				if (!this.textTwentyEight.equals(other.textTwentyEight)) {
					return false;
				}
			} else {
				return false;
			}
		}

		boolean this_present_textTwentyNine = hasTextTwentyNine();
		boolean other_present_textTwentyNine = other.hasTextTwentyNine();
		if (this_present_textTwentyNine || other_present_textTwentyNine) {
			if (this_present_textTwentyNine && other_present_textTwentyNine) {
				if (!this.textTwentyNine.equals(other.textTwentyNine)) {
					return false;
				}
			} else {
				return false;
			}
		}


		boolean this_present_textThirty = hasTextThirty();
		boolean other_present_textThirty = other.hasTextThirty();
		if (this_present_textThirty || other_present_textThirty) {
			if (this_present_textThirty && other_present_textThirty) {
				if (!this.textThirty.equals(other.textThirty)) {
					return false;
				}
			} else {
				return false;
			}
		}


		// Reached only when all twenty-six fields agree in presence and in value.
		return true;
	}

	@Override
	public int hashCode() {
		// Returns the same value for every instance, which keeps the rule that objects equal under
		// equals have equal hash codes, whatever their fields hold.
		return 0;
	}

	@Override
	public int compareTo2(Object other) {
	    	//returns a value less than, greater than or equal to 0 

		if (!getClass().equals(other.getClass())){
			// Objects of different classes are ordered by their class names. Since this test needs
			// an exact class match, a subclass instance lands here even though equals would accept
			// it. other must be non-null, because getClass is called on it.
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int cmp = 0;  
		// The cast is safe only because the class check above has passed.
		AdCampaign otherStruct = (AdCampaign)other;


		//check if  has one set

		cmp = CompareUtil.compareBooleanValues(hasTextOne(), otherStruct.hasTextOne());
		if(cmp != 0) {
			return cmp;
		}
		if (hasTextOne()) {

			// Reached only when both sides have the value, since presence matched and this side is
			// present.
			cmp = CompareUtil.compareStrings(textOne, otherStruct.textOne);
			if(cmp != 0) {
				return cmp;
			}

		}

		//check if  two set

		cmp = CompareUtil.compareBooleanValues(hasTextTwo(), otherStruct.hasTextTwo());
		if(cmp != 0) {
			return cmp;
		}
		if (hasTextTwo()) {

			cmp = CompareUtil.compareStrings(textTwo, otherStruct.textTwo);
			if(cmp != 0) {
				return cmp;
			}

		}
		//check if  three set

		cmp = CompareUtil.compareBooleanValues(hasTextThree(), otherStruct.hasTextThree());
		if(cmp != 0) {
			return cmp;
		}
		if (hasTextThree()) {

			cmp = CompareUtil.compareStrings(textThree, otherStruct.textThree);
			if(cmp != 0) {
				return cmp;
			}

		}

		//check if  four set

		cmp = CompareUtil.compareBooleanValues(hasTextFour(), otherStruct.hasTextFour());
		if(cmp != 0) {
			return cmp;
		}
		if (hasTextFour()) {

			cmp = CompareUtil.compareStrings(textFour, otherStruct.textFour);
			if(cmp != 0) {
				return cmp;
			}

		}


		//check if  five set

		cmp = CompareUtil.compareBooleanValues(hasTextFive(), otherStruct.hasTextFive());
		if(cmp != 0) {
			return cmp;
		}
		if (hasTextFive()) {

			cmp = CompareUtil.compareStrings(textFive, otherStruct.textFive);
			if(cmp != 0) {
				return cmp;
			}

		}

		//check if  six set
		cmp = CompareUtil.compareBooleanValues(hasTextSix(), otherStruct.hasTextSix());
		if(cmp != 0) {
			return cmp;
		}
		if (hasTextSix()) {

			cmp = CompareUtil.compareStrings(textSix, otherStruct.textSix);
			if(cmp != 0) {
				return cmp;
			}

		}

		//check if  seven set

		cmp = CompareUtil.compareBooleanValues(hasTextSeven(), otherStruct.hasTextSeven());
		if(cmp != 0) {
			return cmp;
		}
		if (hasTextSeven()) {

			cmp = CompareUtil.compareStrings(textSeven, otherStruct.textSeven);
			if(cmp != 0) {
				return cmp;
			}

		}

		//check if  ten set

		cmp = CompareUtil.compareBooleanValues(hasTextTen(), otherStruct.hasTextTen());
		if(cmp != 0) {
			return cmp;
		}
		if (hasTextTen()) {

			cmp = CompareUtil.compareStrings(textTen, otherStruct.textTen);
			if(cmp != 0) {
				return cmp;
			}

		}

		//check if  twelve set

		cmp = CompareUtil.compareBooleanValues(hasTextTwelve(), otherStruct.hasTextTwelve());
		if(cmp != 0) {
			return cmp;
		}
		if (hasTextTwelve()) {

			cmp = CompareUtil.compareStrings(textTwelve, otherStruct.textTwelve);
			if(cmp != 0) {
				return cmp;
			}

		}

		//check if  thirteen set
		cmp = CompareUtil.compareBooleanValues(hasTextThirteen(), otherStruct.hasTextThirteen());
		if(cmp != 0) {
			return cmp;
		}
		if (hasTextThirteen()) {

			cmp = CompareUtil.compareStrings(textThirteen, otherStruct.textThirteen);
			if(cmp != 0) {
				return cmp;
			}

		}

		//check if  fourteen set

		cmp = CompareUtil.compareBooleanValues(hasTextFourteen(), otherStruct.hasTextFourteen());
		if(cmp != 0) {
			return cmp;
		}
		if (hasTextFourteen()) {

			cmp = CompareUtil.compareStrings(textFourteen, otherStruct.textFourteen);
			if(cmp != 0) {
				return cmp;
			}

		}
		//check if  fifteen set

		cmp = CompareUtil.compareBooleanValues(hasTextFifteen(), otherStruct.hasTextFifteen());
		if(cmp != 0) {
			return cmp;
		}
		if (hasTextFifteen()) {

			cmp = CompareUtil.compareStrings(textFifteen, otherStruct.textFifteen);
			if(cmp != 0) {
				return cmp;
			}

		}

		//check if  sixteen set

		cmp = CompareUtil.compareBooleanValues(hasTextSixteen(), otherStruct.hasTextSixteen());
		if(cmp != 0) {
			return cmp;
		}
		if (hasTextSixteen()) {

			cmp = CompareUtil.compareStrings(textSixteen, otherStruct.textSixteen);
			if(cmp != 0) {
				return cmp;
			}

		}

		//check if  seventeen set

		cmp = CompareUtil.compareBooleanValues(hasTextSeventeen(), otherStruct.hasTextSeventeen());
		if(cmp != 0) {
			return cmp;
		}
		if (hasTextSeventeen()) {

			cmp = CompareUtil.compareStrings(textSeventeen, otherStruct.textSeventeen);
			if(cmp != 0) {
				return cmp;
			}

		}

		//check if  eighteen set
		cmp = CompareUtil.compareBooleanValues(hasTextEighteen(), otherStruct.hasTextEighteen());
		if(cmp != 0) {
			return cmp;
		}
		if (hasTextEighteen()) {

			cmp = CompareUtil.compareStrings(textEighteen, otherStruct.textEighteen);
			if(cmp != 0) {
				return cmp;
			}

		}

		//check if  nineteen set

		cmp = CompareUtil.compareBooleanValues(hasTextNineteen(), otherStruct.hasTextNineteen());
		if(cmp != 0) {
			return cmp;
		}
		if (hasTextNineteen()) {

			cmp = CompareUtil.compareStrings(textNineteen, otherStruct.textNineteen);
			if(cmp != 0) {
				return cmp;
			}

		}

		//check if  twenty set

		cmp = CompareUtil.compareBooleanValues(hasTextTwenty(), otherStruct.hasTextTwenty());
		if(cmp != 0) {
			return cmp;
		}
		if (hasTextTwenty()) {

			cmp = CompareUtil.compareStrings(textTwenty, otherStruct.textTwenty);
			if(cmp != 0) {
				return cmp;
			}

		}

		//check if  twentyOne set

		cmp = CompareUtil.compareBooleanValues(hasTextTwentyOne(), otherStruct.hasTextTwentyOne());
		if(cmp != 0) {
			return cmp;
		}
		if (hasTextTwentyOne()) {

			cmp = CompareUtil.compareStrings(textTwentyOne, otherStruct.textTwentyOne);
			if(cmp != 0) {
				return cmp;
			}

		}

		//check if  twentyTwo  set

		cmp = CompareUtil.compareBooleanValues(hasTextTwentyTwo(), otherStruct.hasTextTwentyTwo());
		if(cmp != 0) {
			return cmp;
		}
		if (hasTextTwentyTwo()) {

			cmp = CompareUtil.compareStrings(textTwentyTwo, otherStruct.textTwentyTwo);
			if(cmp != 0) {
				return cmp;
			}

		}

		//check if  twentyThree set
		cmp = CompareUtil.compareBooleanValues(hasTextTwentyThree(), otherStruct.hasTextTwentyThree());
		if(cmp != 0) {
			return cmp;
		}
		if (hasTextTwentyThree()) {

			cmp = CompareUtil.compareStrings(textTwentyThree, otherStruct.textTwentyThree);
			if(cmp != 0) {
				return cmp;
			}

		}

		//check if  twentyFour set
		cmp = CompareUtil.compareBooleanValues(hasTextTwentyFour(), otherStruct.hasTextTwentyFour());
		if(cmp != 0) {
			return cmp;
		}
		if (hasTextTwentyFour()) {

			cmp = CompareUtil.compareStrings(textTwentyFour, otherStruct.textTwentyFour);
			if(cmp != 0) {
				return cmp;
			}

		}

		//check if  twentySix set
		cmp = CompareUtil.compareBooleanValues(hasTextTwentySix(), otherStruct.hasTextTwentySix());
		if(cmp != 0) {
			return cmp;
		}
		if (hasTextTwentySix()) {

			cmp = CompareUtil.compareStrings(textTwentySix, otherStruct.textTwentySix);
			if(cmp != 0) {
				return cmp;
			}

		}

		//check if  FourFieldRecord set

		cmp = CompareUtil.compareBooleanValues(hasNestedObject(), otherStruct.hasNestedObject());
		if(cmp != 0) {
			return cmp;
		}
		if (hasNestedObject()) {

			// Delegates to FourFieldRecord's own compareTo2, reached only when both nested records
			// are present.
			cmp = (nestedObject.compareTo2(otherStruct.nestedObject));
			if(cmp != 0) {
				return cmp;
			}

		}

		//check if  twentyEight set
		cmp = CompareUtil.compareBooleanValues(hasTextTwentyEight(), otherStruct.hasTextTwentyEight());
		if(cmp != 0) {
			return cmp;
		}
		if (hasTextTwentyEight()) {

			cmp = CompareUtil.compareStrings(textTwentyEight, otherStruct.textTwentyEight);
			if(cmp != 0) {
				return cmp;
			}

		}

		//check if  twentyNine set
		cmp = CompareUtil.compareBooleanValues(hasTextTwentyNine(), otherStruct.hasTextTwentyNine());
		if(cmp != 0) {
			return cmp;
		}
		if (hasTextTwentyNine()) {

			cmp = CompareUtil.compareStrings(textTwentyNine, otherStruct.textTwentyNine);
			if(cmp != 0) {
				return cmp;
			}

		}

		//check if  thirty set

		cmp = CompareUtil.compareBooleanValues(hasTextThirty(), otherStruct.hasTextThirty());
		if(cmp != 0) {
			return cmp;
		}
		if (hasTextThirty()) {

			cmp = CompareUtil.compareStrings(textThirty, otherStruct.textThirty);
			if(cmp != 0) {
				return cmp;
			}

		}

		// Zero means every field matched in presence and value, which agrees with isEqualTo
		// returning true.
		return 0;
	}


	/**
	 * Fills this object from the stream without clearing it first, so fields missing from the
	 * stream keep their earlier values. A repeated id overwrites the value read before it.
	 */
	@Override
	public void read(Protocol iprot) throws ProtocolException {
		FieldDesc field;
		// Struct begin and end must bracket the field loop so the protocol's position stays
		// aligned with the writer's framing.
		iprot.readStructBegin();  
		while ( true )      
		{ 
			// Each pass reads one field header with the id and type code that choose the branch
			// below.
			field = iprot.readFieldBegin();  
			// A type code of 0 is the stop marker that write emits through writeFieldStop after
			// the last field, so the loop ends there.
			if ( field.type == 0)
			{ 
				break;     
			}
			// Each case first checks the type code against the one its descriptor declares. A
			// known id arriving with an unexpected type is skipped rather than read, so the field
			// keeps its prior value and the stream stays aligned.
			switch (field.id)
			{ case 1:
				if (field.type == 11)  
			{ 
					// Replaces any value set before read was called.
					textOne=iprot.readString();
			} else { 
				// skip is given the type code so it can consume that field's encoded value;
				// otherwise the next readFieldBegin would start in the middle of it.
				ProtocolUtil.skip( iprot, field.type); }
			break;
			case 2:
				if (field.type == 11)  
			{ 
					textTwo=iprot.readString();
			} else { 
				ProtocolUtil.skip( iprot, field.type); }
			break;

			case 3:
				if (field.type == 11)  
			{ 
					textThree=iprot.readString();
			} else { 
				ProtocolUtil.skip( iprot, field.type); }
			break;

			case 4:
				if (field.type == 11)  
			{ 
					textFour=iprot.readString();
			} else { 
				ProtocolUtil.skip( iprot, field.type); }
			break;

			case 5:
				if (field.type == 11)  
			{ 
					textFive=iprot.readString();
			} else { 
				ProtocolUtil.skip( iprot, field.type); }
			break;

			case 6:
				if (field.type == 11)  
			{ 
					textSix=iprot.readString();
			} else { 
				ProtocolUtil.skip( iprot, field.type); }
			break;


			case 7:
				if (field.type == 11)  
			{ 
					textSeven=iprot.readString();
			} else { 
				ProtocolUtil.skip( iprot, field.type); }
			break;

			case 10:
				if (field.type == 11)  
			{ 
					textTen=iprot.readString();
			} else { 
				ProtocolUtil.skip( iprot, field.type); }
			break;

			case 12:
				if (field.type == 11)  
			{ 
					textTwelve =iprot.readString();
			} else { 
				ProtocolUtil.skip( iprot, field.type); }
			break;

			case 13:
				if (field.type == 11)  
			{ 
					textThirteen=iprot.readString();
			} else { 
				ProtocolUtil.skip( iprot, field.type); }
			break;

			case 14:
				if (field.type == 11)  
			{ 
					textFourteen=iprot.readString();
			} else { 
				ProtocolUtil.skip( iprot, field.type); }
			break;

			case 15:
				if (field.type == 11)  
			{ 
					textFifteen=iprot.readString();
			} else { 
				ProtocolUtil.skip( iprot, field.type); }
			break;

			case 16:
				if (field.type == 11)  
			{ 
					textSixteen=iprot.readString();
			} else { 
				ProtocolUtil.skip( iprot, field.type); }
			break;



			case 17:
				if (field.type == 11)  
			{ 
					textSeventeen=iprot.readString();
			} else { 
				ProtocolUtil.skip( iprot, field.type); }
			break;

			case 18:
				if (field.type == 11)  
			{ 
					textEighteen=iprot.readString();
			} else { 
				ProtocolUtil.skip( iprot, field.type); }
			break;



			case 19:
				if (field.type == 11)  
			{ 
					textNineteen=iprot.readString();
			} else { 
				ProtocolUtil.skip( iprot, field.type); }
			break;



			case 20:
				if (field.type == 11)  
			{ 
					textTwenty =iprot.readString();
			} else { 
				ProtocolUtil.skip( iprot, field.type); }
			break;



			case 21:
				if (field.type == 11)  
			{ 
					textTwentyOne=iprot.readString();
			} else { 
				ProtocolUtil.skip( iprot, field.type); }
			break;

			case 22:
				if (field.type == 11)  
			{ 
					textTwentyTwo=iprot.readString();
			} else { 
				ProtocolUtil.skip( iprot, field.type); }
			break;


			case 23:
				if (field.type == 11)  
			{ 
					textTwentyThree=iprot.readString();
			} else { 
				ProtocolUtil.skip( iprot, field.type); }
			break;

			case 24:
				if (field.type == 11)  
			{ 
					textTwentyFour =iprot.readString();
			} else { 
				ProtocolUtil.skip( iprot, field.type); }
			break;


			case 26:
				if (field.type == 11)  
			{ 
					textTwentySix =iprot.readString();
			} else { 
				ProtocolUtil.skip( iprot, field.type); }
			break;

			case 27:
				// The nested record is the only case expecting type code 12.
				if (field.type == 12)  
			{ 
					// A fresh record is created each time field 27 appears, so an earlier nested
					// value is replaced rather than merged.
					nestedObject = new FourFieldRecord();
					// The nested record reads its own content from the same protocol, leaving the
					// stream positioned for this loop's readFieldEnd.
					nestedObject.read( iprot);
			} else { 
				ProtocolUtil.skip( iprot, field.type); }
			break;

			case 28:
				if (field.type == 11)  
			{ 
					textTwentyEight=iprot.readString();
			} else { 
				ProtocolUtil.skip( iprot, field.type); }
			break;


			case 29:
				if (field.type == 11)  
			{ 
					textTwentyNine=iprot.readString();
			} else { 
				ProtocolUtil.skip( iprot, field.type); }
			break;

			case 30:
				if (field.type == 11)  
			{ 
					textThirty =iprot.readString();
			} else { 
				ProtocolUtil.skip( iprot, field.type); }
			break;



			// Catches ids 8, 9, 11 and 25 as well as any id above 30, skipping their values so
			// newer or unknown fields do not stop the read.
			default:  
				ProtocolUtil.skip( iprot, field.type);
				break;
			}
			// Closes every field, whether it was read, skipped or defaulted.
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
		// Runs after readStructEnd, so it sees the fully read state; the body checks nothing, so
		// it never throws here.
		this.validate(); 

	}

	/**
	 * Emits only present fields, in ascending id order, each framed by the descriptor that read
	 * matches on. Nothing is written for absent fields, so a reader cannot tell an absent field
	 * from one it never knew.
	 */
	@Override
	public void write(Protocol oprot) throws ProtocolException {
		// validate runs before anything is written, so a future check that throws would leave the
		// protocol untouched.
		this.validate(); 
		// Opens the struct with STRUCT_DESC; writeStructEnd at the end closes it.
		oprot.writeStructBegin(STRUCT_DESC);  
		// An empty string is still written, since only null is treated as absent.
		if (this.textOne != null ){

			oprot.writeFieldBegin( FIELD_ONE ) ;
			oprot.writeString(this.textOne);
			oprot.writeFieldEnd();
		}

		if (this.textTwo != null ){

			oprot.writeFieldBegin( FIELD_TWO ) ;
			oprot.writeString(this.textTwo);
			oprot.writeFieldEnd();
		}

		if (this.textThree != null ){

			oprot.writeFieldBegin( FIELD_THREE ) ;
			oprot.writeString(this.textThree);
			oprot.writeFieldEnd();
		}

		if (this.textFour != null ){

			oprot.writeFieldBegin( FIELD_FOUR ) ;
			oprot.writeString(this.textFour);
			oprot.writeFieldEnd();
		}

		if (this.textFive  != null ){

			oprot.writeFieldBegin( FIELD_FIVE ) ;
			oprot.writeString(this.textFive);
			oprot.writeFieldEnd();
		}

		if (this.textSix != null ){

			oprot.writeFieldBegin( FIELD_SIX ) ;
			oprot.writeString(this.textSix);
			oprot.writeFieldEnd();
		}

		if (this.textSeven != null ){

			oprot.writeFieldBegin( FIELD_SEVEN ) ;
			oprot.writeString(this.textSeven);
			oprot.writeFieldEnd();
		}

		if (this.textTen != null ){

			oprot.writeFieldBegin( FIELD_TEN ) ;
			oprot.writeString(this.textTen);
			oprot.writeFieldEnd();
		}

		if (this.textTwelve != null ){

			oprot.writeFieldBegin( FIELD_TWELVE ) ;
			oprot.writeString(this.textTwelve);
			oprot.writeFieldEnd();
		}

		if (this.textThirteen != null ){

			oprot.writeFieldBegin( FIELD_THIRTEEN ) ;
			oprot.writeString(this.textThirteen);
			oprot.writeFieldEnd();
		}


		if (this.textFourteen != null ){

			oprot.writeFieldBegin( FIELD_FOURTEEN ) ;
			oprot.writeString(this.textFourteen);
			oprot.writeFieldEnd();
		}

		if (this.textFifteen != null ){

			oprot.writeFieldBegin( FIELD_FIFTEEN ) ;
			oprot.writeString(this.textFifteen);
			oprot.writeFieldEnd();
		}

		if (this.textSixteen != null ){

			oprot.writeFieldBegin( FIELD_SIXTEEN ) ;
			oprot.writeString(this.textSixteen);
			oprot.writeFieldEnd();
		}

		if (this.textSeventeen != null ){

			oprot.writeFieldBegin( FIELD_SEVENTEEN ) ;
			oprot.writeString(this.textSeventeen);
			oprot.writeFieldEnd();
		}

		if (this.textEighteen != null ){

			oprot.writeFieldBegin( FIELD_EIGHTEEN ) ;
			oprot.writeString(this.textEighteen);
			oprot.writeFieldEnd();
		}

		if (this.textNineteen != null ){

			oprot.writeFieldBegin( FIELD_NINETEEN ) ;
			oprot.writeString(this.textNineteen);
			oprot.writeFieldEnd();
		}

		if (this.textTwenty   != null ){

			oprot.writeFieldBegin( FIELD_TWENTY) ;
			oprot.writeString(this.textTwenty );
			oprot.writeFieldEnd();
		}

		if (this.textTwentyOne != null ){

			oprot.writeFieldBegin( FIELD_TWENTY_ONE ) ;
			oprot.writeString(this.textTwentyOne);
			oprot.writeFieldEnd();
		}

		if (this.textTwentyTwo != null ){

			oprot.writeFieldBegin( FIELD_TWENTY_TWO ) ;
			oprot.writeString(this.textTwentyTwo);
			oprot.writeFieldEnd();
		}

		if (this.textTwentyThree != null ){

			oprot.writeFieldBegin( FIELD_TWENTY_THREE ) ;
			oprot.writeString(this.textTwentyThree);
			oprot.writeFieldEnd();
		}

		if (this.textTwentyFour != null ){

			oprot.writeFieldBegin( FIELD_TWENTY_FOUR ) ;
			oprot.writeString(this.textTwentyFour);
			oprot.writeFieldEnd();
		}

		if (this.textTwentySix != null ){

			oprot.writeFieldBegin( FIELD_TWENTY_SIX ) ;
			oprot.writeString(this.textTwentySix);
			oprot.writeFieldEnd();
		}

		if (this.nestedObject != null ){

			// FIELD_NESTED carries type code 12, which read checks before handing control to
			// FourFieldRecord.read.
			oprot.writeFieldBegin( FIELD_NESTED ) ;
			// The nested record writes its own content between this field's begin and end,
			// mirroring how read delegates.
			nestedObject.write(oprot);
			oprot.writeFieldEnd();
		}

		if (this.textTwentyEight != null ){

			oprot.writeFieldBegin( FIELD_TWENTY_EIGHT ) ;
			oprot.writeString(this.textTwentyEight);
			oprot.writeFieldEnd();
		}

		if (this.textTwentyNine != null ){

			oprot.writeFieldBegin( FIELD_TWENTY_NINE) ;
			oprot.writeString(this.textTwentyNine);
			oprot.writeFieldEnd();
		}

		if (this.textThirty != null ){

			oprot.writeFieldBegin( FIELD_THIRTY ) ;
			oprot.writeString(this.textThirty);
			oprot.writeFieldEnd();
		}

		// The stop marker must follow the last field; read's loop only ends when it sees a type
		// code of 0.
		oprot.writeFieldStop(); 
		oprot.writeStructEnd(); 

	}

	
	/**
	 * Copies every key present in obj into the matching field and leaves other fields as they
	 * were, so keys missing from obj do not clear anything.
	 */
	@Override
	  public void readJson(JSONObject obj) throws ProtocolException {
		    
		    // validate runs here before any field is read from obj; it checks nothing, so the
		    // order has no effect.
		    this.validate(); 
		    
			// Any exception raised while reading from obj is caught below and rethrown as
			// ProtocolException, so callers handle one exception type for binary and JSON input.
			try{

				// The key is the name returned by the descriptor's getName, the same key writeJson
				// uses, so output from writeJson reads back into the same fields.
				if (obj.has(FIELD_ONE.getName())){
					// optString converts a non-string value, such as a number, to its string form
					// instead of failing.
					this.textOne = obj.optString(FIELD_ONE.getName() );
				}

				if (obj.has(FIELD_TWO.getName())){
					this.textTwo  = obj.optString(FIELD_TWO.getName() );
				}

				if (obj.has(FIELD_THREE.getName())){
					this.textThree  = obj.optString(FIELD_THREE.getName() );
				}

				if (obj.has(FIELD_FOUR.getName())){
					this.textFour  = obj.optString(FIELD_FOUR.getName() );
				}

				if (obj.has(FIELD_FIVE.getName())){
					this.textFive  = obj.optString(FIELD_FIVE.getName() );
				}

				if (obj.has(FIELD_SIX.getName())){
					this.textSix  = obj.optString(FIELD_SIX.getName() );
				}

				if (obj.has(FIELD_SEVEN.getName())){
					this.textSeven   = obj.optString(FIELD_SEVEN.getName() );
				}

				if (obj.has(FIELD_TEN.getName())){
					this.textTen  = obj.optString(FIELD_TEN.getName() );
				}

				if (obj.has(FIELD_TWELVE.getName())){
					this.textTwelve  = obj.optString(FIELD_TWELVE.getName() );
				}

				if (obj.has(FIELD_THIRTEEN.getName())){
					this.textThirteen   = obj.optString(FIELD_THIRTEEN.getName() );
				}

				if (obj.has(FIELD_FOURTEEN.getName())){
					this.textFourteen   = obj.optString(FIELD_FOURTEEN.getName() );
				}

				if (obj.has(FIELD_FIFTEEN.getName())){
					this.textFifteen  = obj.optString(FIELD_FIFTEEN.getName() );
				}

				if (obj.has(FIELD_SIXTEEN.getName())){
					this.textSixteen  = obj.optString(FIELD_SIXTEEN.getName() );
				}

				if (obj.has(FIELD_SEVENTEEN.getName())){
					this.textSeventeen  = obj.optString(FIELD_SEVENTEEN.getName() );
				}

				if (obj.has(FIELD_EIGHTEEN.getName())){
					this.textEighteen  = obj.optString(FIELD_EIGHTEEN.getName() );
				}

				if (obj.has(FIELD_NINETEEN.getName())){
					this.textNineteen  = obj.optString(FIELD_NINETEEN.getName() );
				}

				if (obj.has(FIELD_TWENTY.getName())){
					this.textTwenty  = obj.optString(FIELD_TWENTY.getName() );
				}

				if (obj.has(FIELD_TWENTY_ONE.getName())){
					this.textTwentyOne  = obj.optString(FIELD_TWENTY_ONE.getName() );
				}

				if (obj.has(FIELD_TWENTY_TWO.getName())){
					this.textTwentyTwo  = obj.optString(FIELD_TWENTY_TWO.getName() );
				}

				if (obj.has(FIELD_TWENTY_THREE .getName())){
					this.textTwentyThree   = obj.optString(FIELD_TWENTY_THREE .getName() );
				}

				if (obj.has(FIELD_TWENTY_FOUR.getName())){
					this.textTwentyFour = obj.optString(FIELD_TWENTY_FOUR.getName() );
				}

				if (obj.has(FIELD_TWENTY_SIX.getName())){
					this.textTwentySix   = obj.optString(FIELD_TWENTY_SIX.getName() );
				}

				if (obj.has(FIELD_NESTED.getName())){
					// A new record is created before reading, replacing any earlier nested value.
					this.nestedObject = new FourFieldRecord();
					// optJSONObject returns null when the value under the key is not a JSON
					// object; that null is passed straight to the nested record's readJson.
					nestedObject.readJson(obj.optJSONObject(FIELD_NESTED.getName()));
				}

				if (obj.has(FIELD_TWENTY_EIGHT.getName())){
					this.textTwentyEight  = obj.optString(FIELD_TWENTY_EIGHT.getName() );
				}

				if (obj.has(FIELD_TWENTY_NINE.getName())){
					this.textTwentyNine  = obj.optString(FIELD_TWENTY_NINE.getName() );
				}
				
				if (obj.has(FIELD_THIRTY.getName())){
					this.textThirty = obj.optString(FIELD_THIRTY.getName() );
				}

			}catch(Exception exp){
				// The original exception is kept as the cause of the ProtocolException.
				throw new ProtocolException(exp);	  
			}
	  }

	  /**
	   * Adds a key for each present field to the caller's obj. Absent fields add nothing, and
	   * JSONObject.put replaces any value already under the same key.
	   */
	  @Override
	  public void writeJson(JSONObject obj) throws ProtocolException {
			// validate runs before any key is added, so obj is unchanged when it throws.
			this.validate(); 
	
			// Exceptions from put or from the nested record's writeJson are caught below and
			// rethrown as ProtocolException.
			try{

				if (this.textOne != null ){

					// The key matches the one readJson looks up for this field.
					obj.put( FIELD_ONE.getName(), this.textOne );
				}

				if (this.textTwo != null ){

					obj.put( FIELD_TWO.getName(), this.textTwo);
				}

				if (this.textThree != null ){

					obj.put( FIELD_THREE .getName(), this.textThree );
				}

				if (this.textFour  != null ){

					obj.put( FIELD_FOUR .getName(), this.textFour );
				}

				if (this.textFive  != null ){

					obj.put( FIELD_FIVE.getName(), this.textFive );
				}

				if (this.textSix  != null ){

					obj.put( FIELD_SIX.getName(), this.textSix );
				}

				if (this.textSeven != null ){

					obj.put( FIELD_SEVEN.getName(), this.textSeven );
				}

				if (this.textTen != null ){

					obj.put( FIELD_TEN.getName(), this.textTen );
				}

				if (this.textTwelve  != null ){

					obj.put( FIELD_TWELVE.getName(), this.textTwelve  );
				}

				if (this.textThirteen != null ){

					obj.put( FIELD_THIRTEEN.getName(), this.textThirteen );
				}

				if (this.textFourteen != null ){

					obj.put( FIELD_FOURTEEN .getName(), this.textFourteen  );
				}

				if (this.textFifteen  != null ){

					obj.put( FIELD_FIFTEEN .getName(), this.textFifteen  );
				}

				if (this.textSixteen != null ){

					obj.put( FIELD_SIXTEEN .getName(), this.textSixteen );
				}

				if (this.textSeventeen  != null ){

					obj.put( FIELD_SEVENTEEN.getName(), this.textSeventeen );
				}

				if (this.textEighteen != null ){

					obj.put( FIELD_EIGHTEEN.getName(), this.textEighteen );
				}

				if (this.textNineteen != null ){

					obj.put( FIELD_NINETEEN.getName(), this.textNineteen);
				}

				if (this.textTwenty  != null ){

					obj.put( FIELD_TWENTY.getName(), this.textTwenty );
				}

				if (this.textTwentyOne != null ){

					obj.put( FIELD_TWENTY_ONE.getName(), this.textTwentyOne );
				}

				if (this.textTwentyTwo != null ){

					obj.put( FIELD_TWENTY_TWO .getName(), this.textTwentyTwo );
				}

				if (this.textTwentyThree  != null ){

					obj.put( FIELD_TWENTY_THREE .getName(),this.textTwentyThree  );
				}

				if (this.textTwentyFour  != null ){

					obj.put( FIELD_TWENTY_FOUR.getName(), this.textTwentyFour );
				}

				if (this.textTwentySix != null ){

					obj.put( FIELD_TWENTY_SIX.getName(), this.textTwentySix );
				}

				if (this.nestedObject != null ){
					// The nested record gets its own JSONObject, so its keys cannot collide with
					// this record's keys.
					JSONObject nestedObj = new JSONObject();
					// Filled before it is put into obj, so obj never holds a half-written nested
					// object.
					nestedObject.writeJson(nestedObj);
					// Stored under FIELD_NESTED's name, where readJson looks for it with
					// optJSONObject.
					obj.put( FIELD_NESTED.getName(), nestedObj );
				}

				if (this.textTwentyEight != null ){

					obj.put( FIELD_TWENTY_EIGHT .getName(), this.textTwentyEight );
				}

				if (this.textTwentyNine != null ){

					obj.put( FIELD_TWENTY_NINE .getName(), this.textTwentyNine );
				}
				if (this.textThirty != null ){

					obj.put( FIELD_THIRTY .getName(), this.textThirty);
				}

			}catch(Exception exp){
				// Same wrapping as readJson, keeping the original exception as the cause.
				throw new ProtocolException(exp);	  
			}
	  }


	/**
	 * Called by read, write, readJson and writeJson; with an empty body it never throws, so any
	 * record, even one with every field absent, passes.
	 */
	public void validate () throws ProtocolException
	{
		// no fields to check
	}

}
