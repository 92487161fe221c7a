/*
 * Holds one patient visit's details as a Realm object keyed by id, filled from JSON by Gson
 * through the PascalCase keys given by @SerializedName. Each field has a plain getter and setter,
 * with no checks or derived values.
 */
package dalmefen.com.notesv2library.common.model.notes;

import com.google.gson.annotations.SerializedName;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;

public class PatientDetails extends RealmObject {

    @PrimaryKey
    private String id;

	/**
	 * Booleans and ints fall back to false and 0 when the JSON omits their key, so a missing value
	 * cannot be told apart from false or 0.
	 */
	@SerializedName("IsMedicarePrimaryInsurance")
	private boolean IsMedicarePrimaryInsurance;

	@SerializedName("PatientName")
	private String PatientName;

	@SerializedName("PatientIdNumber")
	private String PatientIdNumber;

	@SerializedName("IsDNR")
	private boolean IsDNR;

	@SerializedName("IsSelectedFallsRiskAssessment")
    private boolean IsSelectedFallsRiskAssessment;

	@SerializedName("IsSelectedHighRiskForHospitalization")
	private boolean IsSelectedHighRiskForHospitalization;

	@SerializedName("EpisodeId")
	private String EpisodeId;

	@SerializedName("LocationId")
	private String LocationId;

	@SerializedName("PhysicianId")
	private String PhysicianId;

	/**
	 * DisciplineTask and CustomId are stored as ints as received; no range is enforced here.
	 */
	@SerializedName("DisciplineTask")
	private int DisciplineTask;

	@SerializedName("CustomId")
	private int CustomId;

	@SerializedName("RevisionNumber")
	private int RevisionNumber;

	/**
	 * VisitDate keeps the raw string from JSON; nothing here parses it or checks its format.
	 */
	@SerializedName("VisitDate")
	private String VisitDate;

	@SerializedName("Has485Created")
	private boolean Has485Created;

	@SerializedName("PocId")
	private String PocId;

	@SerializedName("IsCommentExist")
	private boolean IsCommentExist;

	@SerializedName("PersonalComment")
	private String PersonalComment;

	/**
	 * Fields start with a capital letter, so setters assign them without this; each parameter
	 * differs from its field only in case.
	 */
	public int getRevisionNumber() {
		return RevisionNumber;
	}

	public void setRevisionNumber(int revisionNumber) {
		RevisionNumber = revisionNumber;
	}

	public boolean isMedicarePrimaryInsurance() {
		return IsMedicarePrimaryInsurance;
	}

	/**
	 * Takes a boxed Boolean and unboxes it into the primitive field, so passing null throws
	 * NullPointerException.
	 */
	public void setMedicarePrimaryInsurance(Boolean IsMedicarePrimaryInsurance) {
		this.IsMedicarePrimaryInsurance = IsMedicarePrimaryInsurance;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPatientName() {
		return PatientName;
	}

	public void setPatientName(String patientName) {
		PatientName = patientName;
	}

	public String getPatientIdNumber() {
		return PatientIdNumber;
	}

	public void setPatientIdNumber(String patientIdNumber) {
		PatientIdNumber = patientIdNumber;
	}

	public boolean isDNR() {
		return IsDNR;
	}

	public void setDNR(boolean DNR) {
		IsDNR = DNR;
	}

	public boolean isSelectedFallsRiskAssessment() {
		return IsSelectedFallsRiskAssessment;
	}

	public void setSelectedFallsRiskAssessment(boolean selectedFallsRiskAssessment) {
		IsSelectedFallsRiskAssessment = selectedFallsRiskAssessment;
	}

	public boolean isSelectedHighRiskForHospitalization() {
		return IsSelectedHighRiskForHospitalization;
	}

	public void setSelectedHighRiskForHospitalization(boolean selectedHighRiskForHospitalization) {
		IsSelectedHighRiskForHospitalization = selectedHighRiskForHospitalization;
	}

	public String getEpisodeId() {
		return EpisodeId;
	}

	public void setEpisodeId(String episodeId) {
		EpisodeId = episodeId;
	}

	public String getLocationId() {
		return LocationId;
	}

	public void setLocationId(String locationId) {
		LocationId = locationId;
	}

	public String getPhysicianId() {
		return PhysicianId;
	}

	public void setPhysicianId(String physicianId) {
		PhysicianId = physicianId;
	}

	public int getDisciplineTask() {
		return DisciplineTask;
	}

	public void setDisciplineTask(int disciplineTask) {
		DisciplineTask = disciplineTask;
	}

	public int getCustomId() {
		return CustomId;
	}

	public void setCustomId(int customId) {
		CustomId = customId;
	}

	public String getVisitDate() {
		return VisitDate;
	}

	public void setVisitDate(String visitDate) {
		VisitDate = visitDate;
	}

	/**
	 * The getter keeps the Has prefix, giving isHas485Created.
	 */
	public boolean isHas485Created() {
		return Has485Created;
	}

	public void setHas485Created(boolean has485Created) {
		Has485Created = has485Created;
	}

	public String getPocId() {
		return PocId;
	}

	public void setPocId(String pocId) {
		PocId = pocId;
	}

	/**
	 * IsCommentExist is stored apart from PersonalComment; nothing here ties the flag to whether a
	 * comment string is set.
	 */
	public boolean isCommentExist() {
		return IsCommentExist;
	}

	public void setCommentExist(boolean commentExist) {
		IsCommentExist = commentExist;
	}

	public String getPersonalComment() {
		return PersonalComment;
	}

	public void setPersonalComment(String personalComment) {
		PersonalComment = personalComment;
	}
}
