package com.ur.polyscope.urscript;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;

/**
 * Reads the program named by the first argument, prints the functions it calls and its constraint
 * violations, then writes it back as JSON.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		ObjectMapper mapper = new ObjectMapper();
		// Needs a file path as the first argument. Unknown JSON keys make readValue throw rather
		// than being ignored.
		Urscript program = mapper.readValue(new File(args[0]), Urscript.class);
		program.traverse(new Visitor() {
			@Override
			public void visit(FunCall n) {
				System.out.println("calls " + n.getIdentifier().getName());
			}
		});
		// Violations are only printed; the program is still written back even if it is invalid.
		Set<ConstraintViolation<Urscript>> violations = Validation.buildDefaultValidatorFactory().getValidator()
				.validate(program);
		if (violations.isEmpty())
			System.out.println("no constraint violations");
		for (ConstraintViolation<Urscript> violation : violations)
			System.out.println(violation.getPropertyPath() + ": " + violation.getMessage());
		System.out.println(mapper.writerWithDefaultPrettyPrinter().writeValueAsString(program));
	}

}
