import com.gg.ea.inplay.R;

/** Looks up resources named type/name (as in @string/app_name) in R and prints their ids. */
public class Lookup {
	public static void main(String[] args) throws IllegalAccessException {
		for (String arg : args) {
			String[] parts = arg.split("/", 2);
			try {
				Class<?> type = Class.forName(R.class.getName() + "$" + parts[0]);
				// Without a slash the name is empty, so getField fails and the argument is
				// reported missing.
				int id = type.getField(parts.length == 2 ? parts[1] : "").getInt(null);
				System.out.printf("%s = 0x%08x%n", arg, id);
			} catch (ClassNotFoundException | NoSuchFieldException e) {
				System.err.println(arg + ": no such resource");
				System.exit(1);
			}
		}
	}
}
