package R2;

/* Stand-in (navigation-compose, see README): NavHostController under its obfuscated name; the controller
   rememberNavController makes. */
public final class A_2 extends androidx.navigation.NavController {
}
