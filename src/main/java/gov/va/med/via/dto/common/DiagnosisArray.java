package gov.va.med.via.dto.common;

import java.util.List;

/**
 * Has no JAXB annotations, so any binding follows JAXB defaults: public getter/setter pairs, with
 * the element named diagnoses.
 */
public class DiagnosisArray extends AbstractArrayTO {

	protected List<DiagnosisTO> diagnoses;

	public DiagnosisArray() {
		super();
	}

	/**
	 * @return the diagnoses
	 */
	public List<DiagnosisTO> getDiagnoses() {
		return diagnoses;
	}

	/**
	 * @param diagnoses the diagnoses to set
	 */
	public void setDiagnoses(List<DiagnosisTO> diagnoses) {
		this.diagnoses = diagnoses;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "DiagnosisArray [diagnoses=" + diagnoses + ", toString()=" + super.toString() + "]";
	}

}
