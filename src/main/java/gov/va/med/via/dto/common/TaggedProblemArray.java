/*
 * Wraps one site's Problem beans as ProblemTO entries in a tagged, XML-bound array whose tag is
 * the site code. The constructor walks the beans in order, and when it meets a Fault it records it
 * as the array's fault and discards the problems gathered so far.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.Problem;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "TaggedProblemArray")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedProblemArray extends AbstractTaggedArrayTO {

	public TaggedProblemArray() {
		super();
	}

	@XmlElementWrapper(name = "problems")
	@XmlElement(name = "problemTO")
	protected List<ProblemTO> problems;

	public TaggedProblemArray(List<DataBean> databeans, String siteCode) {
		super();

		this.setTag(siteCode);

		// Problems go to a local list first, so a later fault leaves the problems field null
		// rather than half filled; for example, [Problem, Fault] yields a fault and null problems.
		List<ProblemTO> problems = new ArrayList<ProblemTO>();
		boolean foundFault = false;
		for (DataBean dataBean : databeans) {
			if (dataBean instanceof Fault) {
				this.setFault(new FaultTO((Fault) dataBean));
				foundFault = true;
				break;
			}
			problems.add(new ProblemTO((Problem)dataBean));
		}

		if (!foundFault) {			
			this.setProblems(problems);
			this.setCount(problems.size());
		}
	}
	
	public List<ProblemTO> getProblems() {
		return problems;
	}

	public void setProblems(List<ProblemTO> problems) {
		this.problems = problems;
	}

	@Override
	public String toString() {
		return "TaggedProblemArray [problems=" + problems + ", toString()="
				+ super.toString() + "]";
	}

	
}
