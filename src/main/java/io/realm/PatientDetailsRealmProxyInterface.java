/*
 * Declares accessor pairs for a patient's visit details. The fields hold the patient's name and id
 * number, the visit date, a personal comment, and the Poc, location, episode and physician ids,
 * all as text, plus three ints and six boolean flags. Unlike the other records, every accessor
 * here uses a capitalised field name.
 */
package io.realm;

public interface PatientDetailsRealmProxyInterface {
	public String realmGet$id();
	public void realmSet$id(String value);
	public String realmGet$PatientName();
	public void realmSet$PatientName(String value);
	public String realmGet$PatientIdNumber();
	public void realmSet$PatientIdNumber(String value);
	public String realmGet$VisitDate();
	public void realmSet$VisitDate(String value);
	public String realmGet$PersonalComment();
	public void realmSet$PersonalComment(String value);
	/**
	 * IsCommentExist is stored beside PersonalComment, not computed from it, so the two are set
	 * separately.
	 */
	public boolean realmGet$IsCommentExist();
	public void realmSet$IsCommentExist(boolean value);
	public String realmGet$PocId();
	public void realmSet$PocId(String value);
	public String realmGet$LocationId();
	public void realmSet$LocationId(String value);
	public String realmGet$EpisodeId();
	public void realmSet$EpisodeId(String value);
	public String realmGet$PhysicianId();
	public void realmSet$PhysicianId(String value);
	/**
	 * RevisionNumber, CustomId and DisciplineTask are primitive ints, so unlike the String fields
	 * they can never be null and an absent value has to be shown some other way.
	 */
	public int realmGet$RevisionNumber();
	public void realmSet$RevisionNumber(int value);
	public boolean realmGet$IsDNR();
	public void realmSet$IsDNR(boolean value);
	public boolean realmGet$IsSelectedHighRiskForHospitalization();
	public void realmSet$IsSelectedHighRiskForHospitalization(boolean value);
	public boolean realmGet$IsSelectedFallsRiskAssessment();
	public void realmSet$IsSelectedFallsRiskAssessment(boolean value);
	public int realmGet$CustomId();
	public void realmSet$CustomId(int value);
	public int realmGet$DisciplineTask();
	public void realmSet$DisciplineTask(int value);
	public boolean realmGet$IsMedicarePrimaryInsurance();
	public void realmSet$IsMedicarePrimaryInsurance(boolean value);
	public boolean realmGet$Has485Created();
	public void realmSet$Has485Created(boolean value);
}
