package gov.va.med.via.hl7.mpi;

/**
 * The columns of the MPI's ICN virtual table that a patient query asks for and that
 * PatientMatchesResponse reads back by field name.
 */
public class MpiConstants {

	/** Integration Control Number, MPI PID and checksum joined by V */
	public static final ColumnDescription FLD_ICN = new ColumnDescription("@00105", "ST", 19);

	/** Social Security Number */
	public static final ColumnDescription FLD_SSN = new ColumnDescription("@00122", "ST", 9);

	/** Family name */
	public static final ColumnDescription FLD_LASTNAME = new ColumnDescription("@00108.1", "ST", 35);

	/** Given name */
	public static final ColumnDescription FLD_FIRSTNAME = new ColumnDescription("@00108.2", "ST", 25);

	/** Middle name */
	public static final ColumnDescription FLD_MIDDLENAME = new ColumnDescription("@00108.3", "ST", 25);

	/** Name suffix, e.g. JR */
	public static final ColumnDescription FLD_NAME_SUFFIX = new ColumnDescription("@00108.4", "ST", 10);

	/** Date of birth */
	public static final ColumnDescription FLD_DOB = new ColumnDescription("@00110", "TS", 26);

	/** Administrative sex */
	public static final ColumnDescription FLD_SEX = new ColumnDescription("@00111", "IS", 1);

	/** Date of death */
	public static final ColumnDescription FLD_DECEASED_DATE = new ColumnDescription("@00740", "TS", 26);

	/** Station number of the Coordinating Master Of Record */
	public static final ColumnDescription FLD_CMOR = new ColumnDescription("@00756", "ST", 3);

	/** The sites that know the patient, one repetition per site: station^...^... */
	public static final ColumnDescription FLD_SITES = new ColumnDescription("@00169", "ST", 999);

}
