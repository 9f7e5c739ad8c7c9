/*
 * Checks the tree classes against a sample program on the test classpath. The tests confirm that
 * Jackson reads each statement kind into the right node, and that writing and reading back gives
 * an equal tree with no null fields. They also check that traversal is pre-order, that Bean
 * Validation cascades through the union nodes, and that the union kind enums map from their JSON
 * names.
 */
package com.ur.polyscope.urscript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.exc.UnrecognizedPropertyException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import org.junit.Test;

public class UrscriptTest {

	private final ObjectMapper mapper = new ObjectMapper();

	/**
	 * Parses the resource afresh on every call, so a test that edits its tree does not affect the
	 * others.
	 */
	private Urscript read() throws Exception {
		return mapper.readValue(getClass().getResource("/program.json"), Urscript.class);
	}

	@Test
	public void readsEveryKindIntoTheTree() throws Exception {
		List<Statement> statements = read().getStatements();
		assertEquals(21, statements.size());
		FunDef def = statements.get(0).getFunDef();
		assertEquals("f", def.getIdentifier().getName());
		assertEquals("a", def.getFormalParameters().getIdentifiers().get(0).getName());
		Expression sum = def.getStatements().get(0).getReturnStmt().getExpression().getExpression();
		assertEquals("+", sum.getOperator());
		assertEquals(new BigDecimal("1"), sum.getExpression2().getNumber().getValue());
		AssignStmt global = statements.get(1).getThreadDef().getStatements().get(0).getWhileStmt().getStatements().get(0)
				.getCriticalSection().getStatements().get(0).getAssignStmt();
		assertEquals("global", global.getModifier());
		// BigDecimal equality counts scale, so this checks that the value was kept as 1.0, unlike
		// the 1 read above.
		assertEquals(new BigDecimal("1.0"), global.getExpression().getNumber().getValue());
		assertEquals("b", statements.get(5).getIfStmt().getIfStatements().get(0).getFunCall().getActualParameters()
				.getNamed().get(0).getIdentifier().getName());
		assertTrue(statements.get(11).getNone() != null);

		// The default ObjectMapper fails on unknown properties, so a statement key outside the
		// known kinds raises an error rather than being dropped.
		assertThrows(UnrecognizedPropertyException.class,
				() -> mapper.readValue("{\"statements\": [{\"goto_stmt\": {}}]}", Urscript.class));
	}

	@Test
	public void writesATreeThatReadsBackEqual() throws Exception {
		Urscript tree = read();
		String json = mapper.writeValueAsString(tree);
		Urscript back = mapper.readValue(json, Urscript.class);
		assertEquals(tree, back);
		assertEquals(tree.hashCode(), back.hashCode());
		assertFalse(json.contains("null"));
		// A return with no expression is written as an empty object, because null fields are
		// omitted.
		assertTrue(json.contains("{\"return_stmt\":{}}"));

		// Changing one nested identifier name breaks equality, which shows that equals compares
		// the tree deeply.
		back.getStatements().get(7).getLabelStmt().getIdentifier().setName("m");
		assertNotEquals(tree, back);
	}

	@Test
	public void visitorSeesOverriddenNodesInPreOrder() throws Exception {
		List<String> seen = new ArrayList<String>();
		read().traverse(new Visitor() {
			@Override
			public void visit(FunCall n) {
				seen.add("call");
			}

			@Override
			public void visit(Identifier n) {
				seen.add(n.getName());
			}
		});
		// Calls add the word call and identifiers add their names; a pair such as call f shows a
		// call node reached before its identifier, because a node is visited before its children.
		assertEquals("f a a t x h t h h call f b p q call g r l l x x p t call g", String.join(" ", seen));
	}

	@Test
	public void validationReachesNodesBelowTheUnions() throws Exception {
		Validator validator = Validation.buildDefaultValidatorFactory().getValidator();
		Urscript tree = read();
		assertTrue(validator.validate(tree).isEmpty());

		IfStmt ifStmt = tree.getStatements().get(5).getIfStmt();
		ifStmt.setCondition(null);
		ifStmt.getIfStatements().get(0).getFunCall().getActualParameters().getNamed().get(0).getExpression().getListExpr()
				.getExpressions().clear();
		Set<String> paths = new TreeSet<String>();
		for (ConstraintViolation<Urscript> violation : validator.validate(tree))
			paths.add(violation.getPropertyPath().toString());
		// The paths show the union wrappers reporting their payload under data. Collecting them in
		// a TreeSet sorts them, which makes the order stable.
		assertEquals("[statements[5].data.condition, "
				+ "statements[5].data.ifStatements[0].data.actualParameters.named[0].expression.data.expressions]",
				paths.toString());
	}

	@Test
	public void tellsTheKindOfAUnion() throws Exception {
		List<Statement> statements = read().getStatements();
		assertEquals(Statement.Type.FUN_DEF, statements.get(0).getType());
		assertEquals(Factor.Type.EXPRESSION, statements.get(5).getIfStmt().getCondition().getType());
		assertEquals(Statement.Type.THREAD_KILL, Statement.Type.fromValue("thread_kill"));
		assertEquals(Factor.Type.POINTER_CHAIN, Factor.Type.fromValue("pointer_chain"));
		// fromValue matches the lower-case JSON name exactly, so the enum constant's own name is
		// rejected.
		assertThrows(IllegalArgumentException.class, () -> Statement.Type.fromValue("THREAD_KILL"));
		assertThrows(IllegalArgumentException.class, () -> Factor.Type.fromValue("if_stmt"));
	}

}
