package symantec.itools.wizards.servlet;

/**
 * Marks the classes that share the servlet wizard's options: ServletProjectTemplate and
 * ServletCodeGenerator. It declares no members.
 */
interface ServletOptions
{
}
