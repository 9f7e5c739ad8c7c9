package com.ur.polyscope.urscript;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Base of every node; it holds no state, so the nodes' appendSuper calls keep their equality by
 * value.
 */
public abstract class CodeLink {

	public abstract void traverse(Visitor visitor);

	@Override
	public String toString() {
		return new ToStringBuilder(this).toString();
	}

	@Override
	public int hashCode() {
		// An empty HashCodeBuilder returns its seed, 17, for every node.
		return new HashCodeBuilder().toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof CodeLink) == false) {
			return false;
		}
		// Any two CodeLink objects are equal at this level; each node narrows this by its own type
		// and fields.
		return new EqualsBuilder().isEquals();
	}

}
